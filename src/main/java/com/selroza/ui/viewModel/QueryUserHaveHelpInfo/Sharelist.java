/*
 * Describes one list entry: image URL, name, movie ID, description and rule text, stop times, an
 * ID, counts, a status and a nested HelpInfo. Every field has a getter and setter that store or
 * return the value unchanged, with no checks and no computed values.
 */
package com.selroza.ui.viewModel.QueryUserHaveHelpInfo;

import com.selroza.ui.viewModel.MineHelpListModel.HelpInfo;

public class Sharelist {

    private String sImageUrl;
    private String sActName;
    private int iMovieID;
    private String sDescription;
    private String sRule;
    /**
     * dStopTime and dStopTimeSecond are ints while dSUEndTime is a String; none is converted into
     * or checked against another here.
     */
    private int dStopTime;
    private int iBHelpID;
    private String dSUEndTime;
    /**
     * number and surplusNumber are separate ints with no rule tying them, so a surplusNumber of 5
     * beside a number of 3 is stored as given.
     */
    private int number;
    private int surplusNumber;
    private int status;
    /**
     * Kept as the same HelpInfo object passed to setsHelpInfo and null until then; HelpInfo comes
     * from the MineHelpListModel package.
     */
    private HelpInfo sHelpInfo;
    private int dStopTimeSecond;

    /**
     * The dStopTimeSecond and sHelpInfo accessors keep a lowercase letter after get or set, unlike
     * getDStopTime, so callers must match these exact names.
     */
    public int getdStopTimeSecond() {
        return dStopTimeSecond;
    }

    public void setdStopTimeSecond(int dStopTimeSecond) {
        this.dStopTimeSecond = dStopTimeSecond;
    }

    public HelpInfo getsHelpInfo() {
        return sHelpInfo;
    }

    public void setsHelpInfo(HelpInfo sHelpInfo) {
        this.sHelpInfo = sHelpInfo;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public String getSDescription() {
        return sDescription;
    }

    public void setSRule(String sRule) {
        this.sRule = sRule;
    }

    public String getSRule() {
        return sRule;
    }

    public void setDStopTime(int dStopTime) {
        this.dStopTime = dStopTime;
    }

    public int getDStopTime() {
        return dStopTime;
    }

    public void setIBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }

    public int getIBHelpID() {
        return iBHelpID;
    }

    public void setDSUEndTime(String dSUEndTime) {
        this.dSUEndTime = dSUEndTime;
    }

    public String getDSUEndTime() {
        return dSUEndTime;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
