/*
 * Holds one cinema's entry in a day's list of cinemas for a movie. The entry carries the cinema's
 * ids, name, address, region, price range, feature tags, distance and its own show times. Fields
 * are only set and read through accessors, and no logic links them. Each instance sits in the
 * aCinemaList of this package's ADateList. Its roomMoviePlayData holds AArrangeList show records
 * from the CinemaFilmSelectModel package. Prices, times and ids are all strings, so any numeric or
 * date comparison needs the caller to parse them first.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

import com.selroza.ui.viewModel.CinemaFilmSelectModel.AArrangeList;

import java.util.List;

/**
 * 影院列表
 * 
 */
public class ACinemaList {

    private String iInterfaceID;/* 影院接口id */
    private String sCinemaName;/* 影院名称 */
    private String sAddress;/* 地址 */
    /**
     * The coordinates are kept as one string, and nothing here splits it into latitude and
     * longitude.
     */
    private String sCoordinates;/* 坐标 */
    private String sRegion;/* 所在城区名称 */
    /**
     * minPrice, maxPrice and iMinPrice are three separate price strings. No setter keeps them
     * consistent with each other or with the prices inside roomMoviePlayData.
     */
    private String minPrice;/* 最小价格 */
    private String iCityID;/* 所在城市ID */
    private String iCinemaID;/* 影院ID */
    private String maxPrice;/* 最高价 */
    private String isFlag;/* 是否显示 */
    private String dEndBuyDate;/* 最晚购票截至时间 */
    private String dBeginTime;/* 开始时间 */
    /**
     * This is a primitive double, so an entry whose distance was never set reads 0.0, the same as
     * a cinema at zero distance.
     */
    private double dist;/* 距离 */
    /**
     * The _new fields sit beside sAddress and sCinemaName instead of replacing them. Setting one
     * of a pair leaves the other unchanged.
     */
    private String sAddress_new;// 地址<新>
    private List<String> bIsFeature_new;// bIsFeature<新>

    private String sCinemaName_new;// 影院名称<新>
    /**
     * This is a primitive int, so it reads 0 until set.
     */
    private int isDis;// 是否折扣
    private List<SFeatures> sFeatures;// 影院状态
    /**
     * This single string is kept apart from roomMoviePlayData, and nothing here derives one from
     * the other.
     */
    private String roomMoviePlayTime;// 场次
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through the getter.
     */
    private List<AArrangeList> roomMoviePlayData;// 场次信息
    private String iMinPrice;// 最低价


    public List<AArrangeList> getRoomMoviePlayData() {
        return roomMoviePlayData;
    }

    public void setRoomMoviePlayData(List<AArrangeList> roomMoviePlayData) {
        this.roomMoviePlayData = roomMoviePlayData;
    }

    public String getRoomMoviePlayTime() {
        return roomMoviePlayTime;
    }

    public void setRoomMoviePlayTime(String roomMoviePlayTime) {
        this.roomMoviePlayTime = roomMoviePlayTime;
    }

    public int getIsDis() {
        return isDis;
    }

    public void setIsDis(int isDis) {
        this.isDis = isDis;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setSCoordinates(String sCoordinates) {
        this.sCoordinates = sCoordinates;
    }

    public String getSCoordinates() {
        return sCoordinates;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getSRegion() {
        return sRegion;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setSFeatures(List<SFeatures> sFeatures) {
        this.sFeatures = sFeatures;
    }

    public List<SFeatures> getSFeatures() {
        return sFeatures;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIInterfaceID(String iInterfaceID) {
        this.iInterfaceID = iInterfaceID;
    }

    public String getIInterfaceID() {
        return iInterfaceID;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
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

    public void setDist(double dist) {
        this.dist = dist;
    }

    public double getDist() {
        return dist;
    }

    public void setSAddress_new(String sAddress_new) {
        this.sAddress_new = sAddress_new;
    }

    public String getSAddress_new() {
        return sAddress_new;
    }

    public void setBIsFeature_new(List<String> bIsFeature_new) {
        this.bIsFeature_new = bIsFeature_new;
    }

    public List<String> getBIsFeature_new() {
        return bIsFeature_new;
    }

    public void setSCinemaName_new(String sCinemaName_new) {
        this.sCinemaName_new = sCinemaName_new;
    }

    public String getSCinemaName_new() {
        return sCinemaName_new;
    }

	public void setIMinPrice(String iMinPrice) {
		this.iMinPrice = iMinPrice;
	}

	public String getIMinPrice() {
		return iMinPrice;
	}

}
