/*
 * Serializable record for one Sharelist entry, made of six String and seven int fields with plain
 * get/set pairs. Setters store values unchanged and getters return them as stored, so no field is
 * derived from another and no range is checked. A freshly built instance has null Strings and zero
 * ints.
 */
package com.selroza.ui.viewModel.QueryUserHelpInfoModel;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class structure, so adding,
 * removing or retyping a field changes it. Every field is a String or an int, so every field can
 * be serialized.
 */
public class Sharelist implements Serializable {

    private String sImageUrl;
    private String sActName;
    private int iMovieID;
    private String sDescription;
    private String sRule;
    /**
     * Kept as a raw String; nothing here parses it or checks its format.
     */
    private String dStopTime;
    private int dSUTotalCount;
    private int haveNumber;
    /**
     * haveNumber, number and surplusNumber are set independently. For example, setting number to 5
     * and haveNumber to 2 leaves surplusNumber at whatever was last set (0 by default), not 3.
     */
    private int number;
    private int surplusNumber;
    private String share;
    /**
     * An int rather than a boolean, so any value is accepted; an unset instance reads 0.
     */
    private int isHelpRecordStatus;
    private int iBHelpID;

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

    public void setIBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }

    public int getIBHelpID() {
        return iBHelpID;
    }
}
