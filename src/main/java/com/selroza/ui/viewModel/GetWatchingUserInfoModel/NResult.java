/*
 * Holds one user-info entry of about two dozen fields: ids, names, image links, times and prices
 * as Strings, statuses and counts as ints, and one boolean. Each accessor only stores or returns
 * its field. The class implements Serializable, so an entry can be written through Java
 * serialization.
 */
package com.selroza.ui.viewModel.GetWatchingUserInfoModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and data serialized before the change then fails to
 * deserialize.
 */
public class NResult implements Serializable {
    private String iWatchingCinemaID;
    /**
     * Capital-letter field Id with accessors getId and setId; renaming the field does not rename
     * the accessors.
     */
    private String Id;
    private String sHeadPic;
    private String sPhone;
    private String sorderNo;
    private String watMiniID;
    private String eType;
    private String sName;
    /**
     * dPayPrice is a String, so any sum or comparison of prices needs a parse in the caller.
     */
    private String dPayPrice;
    /**
     * dCreatetime and dViewingTime are kept as raw text; no date parsing or format check happens
     * here.
     */
    private String dCreatetime;
    private String iPayNum;
    private String iCityID;
    private String iCinemaID;
    /**
     * eStatus, payType and dCountDown are ints that read 0 when never set, so a 0 cannot be told
     * apart from a missing value.
     */
    private int eStatus;
    private int payType;
    /**
     * eTypeName is a separate String from eType, just as eStatusName and eStatusMemo are separate
     * from eStatus; setting one never updates the others, so callers keep them consistent.
     */
    private String eTypeName;
    private int dCountDown;
    private String dViewingTime;
    private String sCityName;
    private String sCinemaName;
    private String eStatusName;
    private String eStatusMemo;
    /**
     * Defaults to false. Its accessors are getIsShowButton and setIsShowButton rather than an
     * is-prefixed getter.
     */
    private boolean isShowButton;
    private String sImageUrl;
    private String sBigImageUrl;
    /**
     * iMovieID is a String here, as in the seat-info MovieData, so values from the two classes can
     * be compared with equals without conversion.
     */
    private String iMovieID;

    public void setIWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public String getIWatchingCinemaID() {
        return iWatchingCinemaID;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setSHeadPic(String sHeadPic) {
        this.sHeadPic = sHeadPic;
    }

    public String getSHeadPic() {
        return sHeadPic;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSorderNo(String sorderNo) {
        this.sorderNo = sorderNo;
    }

    public String getSorderNo() {
        return sorderNo;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }

    public String getWatMiniID() {
        return watMiniID;
    }

    public void setEType(String eType) {
        this.eType = eType;
    }

    public String getEType() {
        return eType;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setDPayPrice(String dPayPrice) {
        this.dPayPrice = dPayPrice;
    }

    public String getDPayPrice() {
        return dPayPrice;
    }

    public void setDCreatetime(String dCreatetime) {
        this.dCreatetime = dCreatetime;
    }

    public String getDCreatetime() {
        return dCreatetime;
    }

    public void setIPayNum(String iPayNum) {
        this.iPayNum = iPayNum;
    }

    public String getIPayNum() {
        return iPayNum;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setEStatus(int eStatus) {
        this.eStatus = eStatus;
    }

    public int getEStatus() {
        return eStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public void setETypeName(String eTypeName) {
        this.eTypeName = eTypeName;
    }

    public String getETypeName() {
        return eTypeName;
    }

    public void setDCountDown(int dCountDown) {
        this.dCountDown = dCountDown;
    }

    public int getDCountDown() {
        return dCountDown;
    }

    public void setDViewingTime(String dViewingTime) {
        this.dViewingTime = dViewingTime;
    }

    public String getDViewingTime() {
        return dViewingTime;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setEStatusName(String eStatusName) {
        this.eStatusName = eStatusName;
    }

    public String getEStatusName() {
        return eStatusName;
    }

    public void setEStatusMemo(String eStatusMemo) {
        this.eStatusMemo = eStatusMemo;
    }

    public String getEStatusMemo() {
        return eStatusMemo;
    }

    public void setIsShowButton(boolean isShowButton) {
        this.isShowButton = isShowButton;
    }

    public boolean getIsShowButton() {
        return isShowButton;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSBigImageUrl(String sBigImageUrl) {
        this.sBigImageUrl = sBigImageUrl;
    }

    public String getSBigImageUrl() {
        return sBigImageUrl;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }
}
