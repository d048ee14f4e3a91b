/*
 * Flat record for one entry in a sharelist, with the String fields sImageUrl, sActName,
 * sDescription, sRule, dStopTime and share. The int fields are iMovieID, dSUTotalCount,
 * haveNumber, number, surplusNumber and the two status fields. No setter checks its value or
 * relates it to any other field.
 */
package com.selroza.ui.viewModel.GaveUserHelpModel;

public class Sharelist {

    private String sImageUrl;
    private String sActName;
    private int iMovieID;
    private String sDescription;
    private String sRule;
    /**
     * dStopTime is kept as a String, not a date type, so no parsing or format check happens here,
     * and callers that compare times must parse it themselves.
     */
    private String dStopTime;
    /**
     * Despite sharing the d prefix with the String dStopTime, dSUTotalCount is an int.
     */
    private int dSUTotalCount;
    private int haveNumber;
    /**
     * haveNumber, number and surplusNumber are stored independently. Nothing here keeps
     * surplusNumber tied to number minus haveNumber or to any other sum, so each one must be set
     * on its own.
     */
    private int number;
    private int surplusNumber;
    private String share;
    /**
     * Both status fields are plain ints that default to 0 when never set, so a stored 0 cannot be
     * told apart from an unset value.
     */
    private int isHelpRecordStatus;
    private int isHelpConfStatus;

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

    public void setDStopTime(String dStopTime) {
        this.dStopTime = dStopTime;
    }

    public String getDStopTime() {
        return dStopTime;
    }

    public void setDSUTotalCount(int dSUTotalCount) {
        this.dSUTotalCount = dSUTotalCount;
    }

    public int getDSUTotalCount() {
        return dSUTotalCount;
    }

    public void setHaveNumber(int haveNumber) {
        this.haveNumber = haveNumber;
    }

    public int getHaveNumber() {
        return haveNumber;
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

    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return share;
    }

    public void setIsHelpRecordStatus(int isHelpRecordStatus) {
        this.isHelpRecordStatus = isHelpRecordStatus;
    }

    public int getIsHelpRecordStatus() {
        return isHelpRecordStatus;
    }

    public void setIsHelpConfStatus(int isHelpConfStatus) {
        this.isHelpConfStatus = isHelpConfStatus;
    }

    public int getIsHelpConfStatus() {
        return isHelpConfStatus;
    }
}
