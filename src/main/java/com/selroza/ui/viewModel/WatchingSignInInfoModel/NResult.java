/*
 * Carries one sign-in result as a flat set of string fields plus one int, each with a plain getter
 * and setter that store and return the value unchanged. It implements Serializable so instances
 * can be written to object streams. No serialVersionUID is declared, so Java derives one from the
 * class structure, and adding, removing or retyping a field makes previously serialized instances
 * unreadable.
 */
package com.selroza.ui.viewModel.WatchingSignInInfoModel;

import java.io.Serializable;

public class NResult implements Serializable {
    /**
     * Capitalised unlike the other fields, so setId can assign it without this: the parameter id
     * differs in case and does not shadow it.
     */
    private String Id;

    private String watMiniID;

    public void setId(String id) {
        Id = id;
    }
    public String getId() {
        return Id;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }
    public String getWatMiniID() {
        return watMiniID;
    }

    private String iPayNum;

    public void setIPayNum(String iPayNum) {
        this.iPayNum = iPayNum;
    }
    public String getIPayNum() {
        return iPayNum;
    }

    private String sorderNo;

    public void setSorderNo(String sorderNo) {
        this.sorderNo = sorderNo;
    }
    public String getSorderNo() {
        return sorderNo;
    }

    private String eStatus;

    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }
    public String getEStatus() {
        return eStatus;
    }

    private String iWatchingCinemaID;

    public void setIWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }
    public String getIWatchingCinemaID() {
        return iWatchingCinemaID;
    }

    private String sName;

    public void setSName(String sName) {
        this.sName = sName;
    }
    public String getSName() {
        return sName;
    }

    private String iMovieID;

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }
    public String getIMovieID() {
        return iMovieID;
    }

    private String iCinemaID;

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }
    public String getICinemaID() {
        return iCinemaID;
    }

    private String iCityID;

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }
    public String getICityID() {
        return iCityID;
    }

    /**
     * The only primitive field here, so an unset value reads as 0 rather than null, and 0 cannot
     * be told apart from a real value of zero.
     */
    private int iUserID;

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }
    public int getIUserID() {
        return iUserID;
    }

    private String sImageUrl;

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }
    public String getSImageUrl() {
        return sImageUrl;
    }

    /**
     * Times are kept as raw strings with no parsing or format check. dStarttime, sTime, eTime and
     * dEndtime are each stored independently, so nothing here ensures that a start comes before an
     * end.
     */
    private String dStarttime;

    public void setDStarttime(String dStarttime) {
        this.dStarttime = dStarttime;
    }
    public String getDStarttime() {
        return dStarttime;
    }

    private String sCinemaName;

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }
    public String getSCinemaName() {
        return sCinemaName;
    }

    private String sTime;

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }
    public String getSTime() {
        return sTime;
    }

    private String eTime;

    public void setETime(String eTime) {
        this.eTime = eTime;
    }
    public String getETime() {
        return eTime;
    }

    private String dEndtime;

    public void setDEndtime(String dEndtime) {
        this.dEndtime = dEndtime;
    }
    public String getDEndtime() {
        return dEndtime;
    }

}
