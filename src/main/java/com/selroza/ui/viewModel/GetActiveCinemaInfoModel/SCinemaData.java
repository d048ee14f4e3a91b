/*
 * Record for one cinema inside AppointCityCinemaData. Almost every field is a String, even those
 * named as IDs, numbers, prices, coordinates and times, and only AgglomerateRatio is an int. The
 * class implements Serializable without declaring serialVersionUID, so the JVM derives one from
 * the class's structure. Most changes to the class then stop previously serialized instances from
 * being read back.
 */
package com.selroza.ui.viewModel.GetActiveCinemaInfoModel;

import java.io.Serializable;

public class SCinemaData implements Serializable {

    private String iCityID;
    private String Cid;
    private String iCinemaID;
    /**
     * sCityName repeats the same-named field on AppointCityCinemaData, and nothing keeps the two
     * values in step.
     */
    private String sCityName;
    private String sCinemaName;
    private String dEndAppointTime;
    private String address;
    /**
     * sCoordinates is a single String, so any split into separate parts is left to the caller.
     */
    private String sCoordinates;
    private String Playdate;
    private String CinemaPrice;
    /**
     * iGroupNum and iFullGroupNum are Strings despite the i prefix, so they must be parsed before
     * comparing, because string comparison orders "10" before "9".
     */
    private String iGroupNum;
    private String iFullGroupNum;
    private String iAgglomerateStatus;
    /**
     * begin_end_time keeps its underscores, so its accessors are named getBegin_end_time and
     * setBegin_end_time.
     */
    private String begin_end_time;
    /**
     * AgglomerateRatio is the only primitive field, so it reads 0 when unset, whereas every other
     * field reads null.
     */
    private int AgglomerateRatio;
    private String distance;
    /**
     * orderCount is a String, so adding to it joins text, and it must be parsed before doing any
     * arithmetic.
     */
    private String orderCount;
    private String surePlayTime;

    public String getSurePlayTime() {
        return surePlayTime;
    }

    public void setSurePlayTime(String surePlayTime) {
        this.surePlayTime = surePlayTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    public String getCid() {
        return Cid;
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

    public void setSCoordinates(String sCoordinates) {
        this.sCoordinates = sCoordinates;
    }

    public String getSCoordinates() {
        return sCoordinates;
    }

    public void setPlaydate(String Playdate) {
        this.Playdate = Playdate;
    }

    public String getPlaydate() {
        return Playdate;
    }

    public void setCinemaPrice(String CinemaPrice) {
        this.CinemaPrice = CinemaPrice;
    }

    public String getCinemaPrice() {
        return CinemaPrice;
    }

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

    public void setBegin_end_time(String begin_end_time) {
        this.begin_end_time = begin_end_time;
    }

    public String getBegin_end_time() {
        return begin_end_time;
    }

    public void setAgglomerateRatio(int AgglomerateRatio) {
        this.AgglomerateRatio = AgglomerateRatio;
    }

    public int getAgglomerateRatio() {
        return AgglomerateRatio;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }
}
