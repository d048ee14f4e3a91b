/*
 * Serializable bean for one ActiveInfos entry inside ActiveDatas, holding Strings and int ids with
 * plain accessors. Five fields with capitalized names have their getters annotated with fastjson's
 * JSONField, so their JSON keys keep that capitalized spelling on output. The other fields take
 * default names from their accessors.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ActiveInfos implements Serializable {
    /**
     * ActiveDatas has its own isShow; the two flags are independent and nothing here copies one to
     * the other.
     */
    private boolean isShow;
    private String sCityName;
    /**
     * The city id is a String while the cinema and movie ids are ints, so code keyed on them needs
     * different types.
     */
    private String iCityID;
    private String SnNumber;
    private int iCinemaID;
    private String sCinemaName;
    private int iMovieID;
    private String sMovieName;
    private String TimeNode;
    private String CheckInTime;
    private String CinemaRoom;
    private String ViewingMassTotal;

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setSnNumber(String SnNumber) {
        this.SnNumber = SnNumber;
    }

    /**
     * Without this name fastjson would derive the key snNumber from the getter; the annotation
     * keeps SnNumber.
     */
    @JSONField(name = "SnNumber")
    public String getSnNumber() {
        return SnNumber;
    }

    public void setICinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public int getICinemaID() {
        return iCinemaID;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setTimeNode(String TimeNode) {
        this.TimeNode = TimeNode;
    }

    /**
     * Same reason as for SnNumber: TimeNode stays capitalized instead of becoming timeNode.
     */
    @JSONField(name = "TimeNode")
    public String getTimeNode() {
        return TimeNode;
    }

    public void setCheckInTime(String CheckInTime) {
        this.CheckInTime = CheckInTime;
    }

    @JSONField(name = "CheckInTime")
    public String getCheckInTime() {
        return CheckInTime;
    }

    public void setCinemaRoom(String CinemaRoom) {
        this.CinemaRoom = CinemaRoom;
    }

    @JSONField(name = "CinemaRoom")
    public String getCinemaRoom() {
        return CinemaRoom;
    }

    public void setViewingMassTotal(String ViewingMassTotal) {
        this.ViewingMassTotal = ViewingMassTotal;
    }

    /**
     * A String, unlike the int iViewingMassCount in WatchingLists.
     */
    @JSONField(name = "ViewingMassTotal")
    public String getViewingMassTotal() {
        return ViewingMassTotal;
    }

}
