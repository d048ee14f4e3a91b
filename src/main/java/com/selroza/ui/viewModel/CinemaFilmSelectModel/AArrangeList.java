/*
 * Describes one showing: its cinema, movie, hall and layout ids, hall name, format, language,
 * prices, and its begin, end and last-buy times. It is built either through its setters or by
 * ADateList.castList in this package, which rebuilds each raw list element through a fastjson
 * round trip. Because of that round trip, the setter names decide which JSON keys fill which
 * fields. ACinemaList in CinemaByMovieModel also holds lists of these as roomMoviePlayData.
 */
package com.selroza.ui.viewModel.CinemaFilmSelectModel;

import java.io.Serializable;

public class AArrangeList implements Serializable {

    /** 布局id */
    private String iLayoutID;
    /** 影院id */
    private String iCinemaID;
    /**
     * 所在城区
     */
    private String sRegion;

    /**
     * 电影id
     */
    private String iMovieID;

    /**
     * 厅id
     */
    private String iRoomID;

    /**
     * 场次id
     */
    private String iRoomMovieID;

    /**
     * 厅名字
     */
    private String sRoomName;

    /**
     * 播放效果
     */
    private String sDimensional;

    /**
     * 语言
     */
    private String sLanguage;

    /**
     * 价格
     */
    private String mPrice;

    /**
     * 活动价格
     */
    private String huodongPrice;

    /**
     * 开始播放时间
     */
    private String dBeginTime;

    /**
     * 最晚购票时间
     */
    private String dEndBuyDate;

    /**
     * 影院价格
     */
    private String mCinemaPrice;

    /**
     * 结束时间
     */
    private String dEndTime;


    /**
     * 接口id
     */
    private String iInterfaceID;
    /**
     * 是否VIP专享
     */
    private String isVip;

    /**
     * This second hall-name field is set independently of sRoomName, and neither one fills the
     * other.
     */
    private String RN_sRoomName;// 厅名称
    /**
     * starting and belong are free strings, and this class does not check their values.
     */
    private String starting;// 是否首映
    private String belong;// 归属方


    /**
     * Every field is a String, including ids, times and the VIP flag, so a missing key leaves null
     * rather than a default number or boolean.
     */
    public void setILayoutID(String iLayoutID) {
        this.iLayoutID = iLayoutID;
    }

    public String getILayoutID() {
        return iLayoutID;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getSRegion() {
        return sRegion;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setIRoomID(String iRoomID) {
        this.iRoomID = iRoomID;
    }

    public String getIRoomID() {
        return iRoomID;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setSDimensional(String sDimensional) {
        this.sDimensional = sDimensional;
    }

    public String getSDimensional() {
        return sDimensional;
    }

    public void setSLanguage(String sLanguage) {
        this.sLanguage = sLanguage;
    }

    public String getSLanguage() {
        return sLanguage;
    }

    /**
     * mPrice, huodongPrice and mCinemaPrice are separate strings. Nothing here picks between them
     * or compares them.
     */
    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setHuodongPrice(String huodongPrice) {
        this.huodongPrice = huodongPrice;
    }

    public String getHuodongPrice() {
        return huodongPrice;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return dBeginTime;
    }

    public void setDEndBuyDate(String dEndBuyDate) {
        this.dEndBuyDate = dEndBuyDate;
    }

    public String getDEndBuyDate() {
        return dEndBuyDate;
    }

    public void setMCinemaPrice(String mCinemaPrice) {
        this.mCinemaPrice = mCinemaPrice;
    }

    public String getMCinemaPrice() {
        return mCinemaPrice;
    }

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    public void setIInterfaceID(String iInterfaceID) {
        this.iInterfaceID = iInterfaceID;
    }

    public String getIInterfaceID() {
        return iInterfaceID;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsVip() {
        return isVip;
    }

    /**
     * The assignment works without this. because the parameter is rN_sRoomName while the field is
     * RN_sRoomName. Renaming the parameter to match the field would turn it into a self-assignment
     * and leave the field null.
     */
    public void setRN_sRoomName(String rN_sRoomName) {
        RN_sRoomName = rN_sRoomName;
    }

    public String getRN_sRoomName() {
        return RN_sRoomName;
    }

    public void setStarting(String starting) {
        this.starting = starting;
    }

    public String getStarting() {
        return starting;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getBelong() {
        return belong;
    }

}
