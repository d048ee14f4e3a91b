/*
 * Holds one list entry as plain fields with setter/getter pairs and no logic, linking to a nested
 * HelpInfo and a nested SpMovieData, either of which is null if never set. Several fields share
 * names with fields in HelpInfo, such as sHelpTitle, dStartTime and number, but each object keeps
 * its own value and nothing here copies values between them.
 */
package com.selroza.ui.viewModel.MineHelpListModel;

public class NResult {

    private int id;
    /**
     * status is an int while spHelpStatus below is a String, and neither is computed from the
     * other.
     */
    private int status;
    private String sHelpTitle;
    private int oneHelpTime;
    private String dStartTime;
    private String dEndTime;
    private int number;
    private int type;
    private int prizeType;
    private int hid;
    private String sActName;
    private int qid;
    private String title;
    private String sExtensionInfo;
    private String dCreateTime;
    /**
     * Its accessors are spelled getsHelpInfo and setsHelpInfo, with a lower-case s, unlike the
     * getSHelpTitle style of the other fields, so code that finds members by name must use this
     * exact spelling.
     */
    private HelpInfo sHelpInfo;
    private String  spHelpStatus;
    /**
     * Held by reference: the setter stores the given SpMovieData object and the getter returns
     * that same object, so edits made through either side are shared.
     */
    private SpMovieData spMovieData;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public HelpInfo getsHelpInfo() {
        return sHelpInfo;
    }

    public void setsHelpInfo(HelpInfo sHelpInfo) {
        this.sHelpInfo = sHelpInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSHelpTitle(String sHelpTitle) {
        this.sHelpTitle = sHelpTitle;
    }

    public String getSHelpTitle() {
        return sHelpTitle;
    }

    public void setOneHelpTime(int oneHelpTime) {
        this.oneHelpTime = oneHelpTime;
    }

    public int getOneHelpTime() {
        return oneHelpTime;
    }

    public void setDStartTime(String dStartTime) {
        this.dStartTime = dStartTime;
    }

    public String getDStartTime() {
        return dStartTime;
    }

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public int getHid() {
        return hid;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getQid() {
        return qid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSExtensionInfo(String sExtensionInfo) {
        this.sExtensionInfo = sExtensionInfo;
    }

    public String getSExtensionInfo() {
        return sExtensionInfo;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setSpMovieData(SpMovieData spMovieData) {
        this.spMovieData = spMovieData;
    }

    public SpMovieData getSpMovieData() {
        return spMovieData;
    }

    public void setSpHelpStatus(String spHelpStatus) {
        this.spHelpStatus = spHelpStatus;
    }

    public String getSpHelpStatus() {
        return spHelpStatus;
    }
}
