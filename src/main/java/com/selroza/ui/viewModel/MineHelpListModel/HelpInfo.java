/*
 * Holds one record as plain values, with a setter and getter for each field and no other logic, so
 * an instance returns exactly what was last set. Until a field is set, ints read 0 and the Strings
 * and the list read null. Within this package it is reached through NResult.getsHelpInfo, and it
 * owns a list of Userinfo entries. No field is validated, converted or derived from another, so
 * any rule about ranges or formats lives in the code that fills or reads it.
 */
package com.selroza.ui.viewModel.MineHelpListModel;

import java.util.List;

public class HelpInfo {

    private int id;
    private int iUserID;
    private String sPhone;
    private int iBHelpID;
    private String sHelpTitle;
    private int oneHelpTime;
    /**
     * The time fields here and below are raw Strings that nothing parses or compares, so an
     * unparseable value, or a start later than its end, is stored as given.
     */
    private String dStartTime;
    private String dEndTime;
    /**
     * number and surplusNumber are independent ints with no link between them: setting number to 5
     * leaves surplusNumber at its old value, or at 0 if it was never set.
     */
    private int number;
    private int type;
    private int prizeType;
    private int hid;
    private String sActName;
    private int qid;
    private String title;
    private String sExtensionInfo;
    private String share;
    private String dCreateTime;
    private int surplusNumber;
    /**
     * count is stored apart from userinfo and is not taken from the list's size: with three
     * Userinfo entries and count never set, getCount still returns 0.
     */
    private int count;
    private List<Userinfo> userinfo;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setIBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }

    public int getIBHelpID() {
        return iBHelpID;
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

    public void setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public int getSurplusNumber() {
        return surplusNumber;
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

    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return share;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Stores the caller's list reference itself, and getUserinfo returns that same reference, so
     * changes made to the list through either side show up in both.
     */
    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }

    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

}
