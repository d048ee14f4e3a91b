/*
 * Holds the record used as GetOrderNoPayInfoModel's nResult, as a flat mutable bean of movie,
 * cinema, city, hall, schedule, pricing, grouping and sharing values. Each field has one getter
 * and one setter that copy the value in or out with no parsing, checks or defaults, so numeric and
 * time values stay as the text they were set with. Six fields are declared at the top and the rest
 * after the accessors, and stock is the only primitive. equals and hashCode are not overridden, so
 * two instances compare by identity.
 */
package com.selroza.ui.viewModel.GetOrderNoPayInfoModel;

public class NResult {

    /**
     * Under JavaBeans naming, setCid and setId expose the properties cid and id, while setIMovieID
     * or setSMovieName, with two leading capitals, expose IMovieID and SMovieName rather than the
     * field names.
     */
    private String Cid;
    private String Id;
    private String appointImage;
    private String disMaxNum;
    private String sNotes;
    private String shareImage;

    /**
     * Each setter's parameter shares its field's name, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    /**
     * Identifiers like this one are Strings, so compare them with equals and parse them where a
     * number is needed; an unset value reads back as null.
     */
    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    /**
     * Times are plain strings in whatever format they were set with, whereas the
     * GetOrderQrInfoModel NResult keeps dEndTime, dEndAppointTime, playbeginTime, playendTime and
     * surePlayTime as Date, so copying between the two needs conversion.
     */
    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    public void setAppointImage(String appointImage) {
        this.appointImage = appointImage;
    }

    public String getAppointImage() {
        return appointImage;
    }

    public void setDisMaxNum(String disMaxNum) {
        this.disMaxNum = disMaxNum;
    }

    public String getDisMaxNum() {
        return disMaxNum;
    }

    public void setSNotes(String sNotes) {
        this.sNotes = sNotes;
    }

    public String getSNotes() {
        return sNotes;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    public String getCid() {
        return Cid;
    }

    public void setAppointID(String appointID) {
        this.appointID = appointID;
    }

    public String getAppointID() {
        return appointID;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setDEndAppointTime(String dEndAppointTime) {
        this.dEndAppointTime = dEndAppointTime;
    }

    public String getDEndAppointTime() {
        return dEndAppointTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The coordinates are one string, stored without splitting or checking.
     */
    public void setSCoordinates(String sCoordinates) {
        this.sCoordinates = sCoordinates;
    }

    public String getSCoordinates() {
        return sCoordinates;
    }

    /**
     * The field is capitalised Playdate but the accessors derive the property playdate, so
     * field-based and accessor-based mapping see different names.
     */
    public void setPlaydate(String Playdate) {
        this.Playdate = Playdate;
    }

    public String getPlaydate() {
        return Playdate;
    }

    public void setPlaybeginTime(String playbeginTime) {
        this.playbeginTime = playbeginTime;
    }

    public String getPlaybeginTime() {
        return playbeginTime;
    }

    public void setPlayendTime(String playendTime) {
        this.playendTime = playendTime;
    }

    public String getPlayendTime() {
        return playendTime;
    }

    public void setSurePlayTime(String surePlayTime) {
        this.surePlayTime = surePlayTime;
    }

    public String getSurePlayTime() {
        return surePlayTime;
    }

    /**
     * The price stays text: a value set as "35.50" comes back as exactly that string and must be
     * parsed before any arithmetic.
     */
    public void setCinemaPrice(String CinemaPrice) {
        this.CinemaPrice = CinemaPrice;
    }

    public String getCinemaPrice() {
        return CinemaPrice;
    }

    /**
     * Group counts are strings too, so checking whether iGroupNum has reached iFullGroupNum means
     * parsing both; compared as text, "10" sorts before "9".
     */
    public void setIGroupNum(String iGroupNum) {
        this.iGroupNum = iGroupNum;
    }

    public String getIGroupNum() {
        return iGroupNum;
    }

    public void setIFullGroupNum(String iFullGroupNum) {
        this.iFullGroupNum = iFullGroupNum;
    }

    public String getIFullGroupNum() {
        return iFullGroupNum;
    }

    public void setIAgglomerateStatus(String iAgglomerateStatus) {
        this.iAgglomerateStatus = iAgglomerateStatus;
    }

    public String getIAgglomerateStatus() {
        return iAgglomerateStatus;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setIHallID(String iHallID) {
        this.iHallID = iHallID;
    }

    public String getIHallID() {
        return iHallID;
    }

    public void setIHallName(String iHallName) {
        this.iHallName = iHallName;
    }

    public String getIHallName() {
        return iHallName;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return dBeginTime;
    }

    public void setBegin_end_time(String begin_end_time) {
        this.begin_end_time = begin_end_time;
    }

    public String getBegin_end_time() {
        return begin_end_time;
    }

    public void setTopArea(String topArea) {
        this.topArea = topArea;
    }

    public String getTopArea() {
        return topArea;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVer() {
        return ver;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    /**
     * stock reads back as 0 when never set, which cannot be told apart from a real zero.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    /**
     * These fields follow the accessors; Java resolves members regardless of order, so the setters
     * above compile against them.
     */
    private String iMovieID;
    private String sMovieName;
    private String dEndTime;
    private String appointID;
    private String iCityID;
    private String sCityName;
    private String iCinemaID;
    private String sCinemaName;
    private String dEndAppointTime;
    private String address;
    private String sCoordinates;
    private String Playdate;
    private String playbeginTime;
    private String playendTime;
    private String surePlayTime;
    private String CinemaPrice;
    private String iGroupNum;
    private String iFullGroupNum;
    private String iAgglomerateStatus;
    private String iRoomMovieID;
    private String iHallID;
    private String iHallName;
    private String sImageUrl;
    private String dBeginTime;
    private String begin_end_time;
    private String topArea;
    private String ver;
    private String sPhone;
    private int stock;
}
