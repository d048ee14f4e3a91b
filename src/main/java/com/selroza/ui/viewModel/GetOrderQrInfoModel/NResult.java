/*
 * Holds the record used as GetOrderQrInfo's nResult, as a flat mutable bean of movie, cinema,
 * city, hall, schedule, pricing, grouping and share-image values, plus telephone, latitude,
 * longitude and seat text. Each field has a getter and setter pair that stores or returns the
 * value unchanged, with nothing parsed or validated. Most fields are strings, but dEndTime,
 * dEndAppointTime, playbeginTime, playendTime and surePlayTime are java.util.Date references,
 * stored and returned as the same object rather than copies.
 */
package com.selroza.ui.viewModel.GetOrderQrInfoModel;

import java.util.Date;

public class NResult {

    private String Cid;
    private String appointImage;
    private String disMaxNum;
    private String sNotes;
    private String shareImage;
    private String shareBackImage;
    private String shareBackQrImage;
    private String sTel;
    /**
     * Latitude and longitude are separate strings alongside the combined sCoordinates string;
     * nothing here keeps the two forms consistent.
     */
    private String latitude;
    private String longitude;
    private String seatInfo;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The accessors getsTel and setsTel keep a lowercase s, so JavaBeans derives the property
     * sTel, while getSMovieName derives SMovieName; anything mapping through accessors sees these
     * differing spellings.
     */
    public String getsTel() {
        return sTel;
    }

    public void setsTel(String sTel) {
        this.sTel = sTel;
    }

    /**
     * The Id field is declared among the fields after the accessors; declaration order does not
     * matter to the compiler.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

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
     * The setter keeps the caller's Date reference and the getter returns it directly, so mutating
     * the argument after the call, or the returned value, changes this object's time as well.
     */
    public void setDEndTime(Date dEndTime) {
        this.dEndTime = dEndTime;
    }

    public Date getDEndTime() {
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

    public void setShareBackImage(String shareBackImage) {
        this.shareBackImage = shareBackImage;
    }

    public String getShareBackImage() {
        return shareBackImage;
    }

    public void setShareBackQrImage(String shareBackQrImage) {
        this.shareBackQrImage = shareBackQrImage;
    }

    public String getShareBackQrImage() {
        return shareBackQrImage;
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

    public void setDEndAppointTime(Date dEndAppointTime) {
        this.dEndAppointTime = dEndAppointTime;
    }

    public Date getDEndAppointTime() {
        return dEndAppointTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSCoordinates(String sCoordinates) {
        this.sCoordinates = sCoordinates;
    }

    public String getSCoordinates() {
        return sCoordinates;
    }

    /**
     * Playdate stays a String while the play begin and end times are Date, so a showing's date and
     * its times arrive in different types.
     */
    public void setPlaydate(String Playdate) {
        this.Playdate = Playdate;
    }

    public String getPlaydate() {
        return Playdate;
    }

    public void setPlaybeginTime(Date playbeginTime) {
        this.playbeginTime = playbeginTime;
    }

    public Date getPlaybeginTime() {
        return playbeginTime;
    }

    public void setPlayendTime(Date playendTime) {
        this.playendTime = playendTime;
    }

    public Date getPlayendTime() {
        return playendTime;
    }

    public void setSurePlayTime(Date surePlayTime) {
        this.surePlayTime = surePlayTime;
    }

    public Date getSurePlayTime() {
        return surePlayTime;
    }

    public void setCinemaPrice(String CinemaPrice) {
        this.CinemaPrice = CinemaPrice;
    }

    public String getCinemaPrice() {
        return CinemaPrice;
    }

    /**
     * Group counts are strings, so deciding whether iGroupNum has reached iFullGroupNum means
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

    public void setBegin_end_time(String begin_end_time) {
        this.begin_end_time = begin_end_time;
    }

    public String getBegin_end_time() {
        return begin_end_time;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    /**
     * These fields follow the accessors and, together with those at the top, make up the full set
     * the getters and setters reach.
     */
    private String iMovieID;
    private String sMovieName;
    private Date dEndTime;
    private String Id;
    private String appointID;
    private String iCityID;
    private String sCityName;
    private String iCinemaID;
    private String sCinemaName;
    private Date dEndAppointTime;
    private String address;
    private String sCoordinates;
    private String Playdate;
    private Date playbeginTime;
    private Date playendTime;
    private Date surePlayTime;
    private String CinemaPrice;
    private String iGroupNum;
    private String iFullGroupNum;
    private String iAgglomerateStatus;
    private String iRoomMovieID;
    private String iHallID;
    private String iHallName;
    private String sImageUrl;
    private String begin_end_time;
}
