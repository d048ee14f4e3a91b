/*
 * Holds the details of one created item: identity and type text, a validity window, coupon data,
 * viewing date and times, city and cinema identifiers, image links, a normal price and two groups
 * of price, discount, stock and count fields, plus a list of Price options that each carry a
 * select flag. All forty fields are plain mutable state behind setters and getters that store or
 * return values unchanged. getWatchingCreateListModel carries one instance of it as its result.
 */
package com.selroza.ui.viewModel.GetWatchingCreateList;

import java.util.List;

/**
 * Not the same class as GetWatchingCheckCinemaStoreModel.NResult, though the simple names match;
 * unlike that one, it does not implement Serializable.
 */
public class NResult {
    private String Id;
    private String sCode;
    private String sName;
    private String eType;
    private String payType;
    private String iMovieID;
    private String dStarttime;
    private String dEndtime;
    private String sHeadPic;
    /**
     * List fields hold whatever reference the setter was given and start null rather than empty,
     * so iterating one before it is set throws NullPointerException.
     */
    private List<SUserInfoFrom> sUserInfoFrom;
    private String eCouponType;
    private String iCouponId;
    /**
     * A String rather than a boolean; its getter is getIsPreferential, so the JavaBeans property
     * name is isPreferential.
     */
    private String isPreferential;
    private String sTime;
    private String eTime;
    private String dViewingTime;
    private String dateWeek;
    /**
     * An int flag stored next to the String normalPrice; nothing here ties one to the other.
     */
    private int normalPriceStatus;
    private String normalPrice;
    /**
     * The per-prefixed fields and the pay-prefixed fields have the same shape (price, discount
     * ratio, stock, max count); prices and ratios are text while stock is int, and perMaxNum is
     * int where payMaxNum is a String.
     */
    private String perPrice;
    private String perDiscountRatio;
    private int perStock;
    private int perMaxNum;
    private int perPayCount;
    private String payPrice;
    private String payDiscountRatio;
    private int payStock;
    private String payMaxNum;
    /**
     * iPayCount, dPayCount and perPayCount are separate int counters; all start at 0 and accept
     * any int, negatives included.
     */
    private int iPayCount;
    private String iBalance;
    private int dPayCount;
    /**
     * Both iWatchingCinemaID and iCinemaID are stored alongside the city and cinema names; the ids
     * are Strings and are not checked against the names.
     */
    private String iCityID;
    private String iWatchingCinemaID;
    private String sCityName;
    private String iCinemaID;
    private String sCinemaName;
    private String sImageUrl;
    private String sBigImageUrl;
    /**
     * Which option is chosen lives in each Price element's select flag, not in this class.
     */
    private List<Price> price;
    /**
     * A primitive boolean, so an unset value reads false rather than null and isOnlyCinema cannot
     * tell the two apart.
     */
    private boolean onlyCinema;

    /**
     * Returns the stored list itself, so calling setSelect on one element changes what every
     * holder of this NResult sees.
     */
    public List<Price> getPrice() {
        return price;
    }

    public void setPrice(List<Price> price) {
        this.price = price;
    }

    public boolean isOnlyCinema() {
        return onlyCinema;
    }

    public void setOnlyCinema(boolean onlyCinema) {
        this.onlyCinema = onlyCinema;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setEType(String eType) {
        this.eType = eType;
    }

    public String getEType() {
        return eType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setDStarttime(String dStarttime) {
        this.dStarttime = dStarttime;
    }

    public String getDStarttime() {
        return dStarttime;
    }

    public void setDEndtime(String dEndtime) {
        this.dEndtime = dEndtime;
    }

    public String getDEndtime() {
        return dEndtime;
    }

    public void setSHeadPic(String sHeadPic) {
        this.sHeadPic = sHeadPic;
    }

    public String getSHeadPic() {
        return sHeadPic;
    }

    /**
     * Keeps the caller's list by reference, so edits the caller makes afterwards appear here too.
     */
    public void setSUserInfoFrom(List<SUserInfoFrom> sUserInfoFrom) {
        this.sUserInfoFrom = sUserInfoFrom;
    }

    public List<SUserInfoFrom> getSUserInfoFrom() {
        return sUserInfoFrom;
    }

    public void setECouponType(String eCouponType) {
        this.eCouponType = eCouponType;
    }

    public String getECouponType() {
        return eCouponType;
    }

    public void setICouponId(String iCouponId) {
        this.iCouponId = iCouponId;
    }

    public String getICouponId() {
        return iCouponId;
    }

    public void setIsPreferential(String isPreferential) {
        this.isPreferential = isPreferential;
    }

    public String getIsPreferential() {
        return isPreferential;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public String getSTime() {
        return sTime;
    }

    public void setETime(String eTime) {
        this.eTime = eTime;
    }

    public String getETime() {
        return eTime;
    }

    /**
     * dViewingTime, dateWeek, sTime and eTime are separate Strings; nothing here derives the
     * weekday from the date or checks sTime against eTime.
     */
    public void setDViewingTime(String dViewingTime) {
        this.dViewingTime = dViewingTime;
    }

    public String getDViewingTime() {
        return dViewingTime;
    }

    public void setDateWeek(String dateWeek) {
        this.dateWeek = dateWeek;
    }

    public String getDateWeek() {
        return dateWeek;
    }

    public void setNormalPriceStatus(int normalPriceStatus) {
        this.normalPriceStatus = normalPriceStatus;
    }

    public int getNormalPriceStatus() {
        return normalPriceStatus;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public void setPerDiscountRatio(String perDiscountRatio) {
        this.perDiscountRatio = perDiscountRatio;
    }

    public String getPerDiscountRatio() {
        return perDiscountRatio;
    }

    public void setPerStock(int perStock) {
        this.perStock = perStock;
    }

    public int getPerStock() {
        return perStock;
    }

    public void setPerMaxNum(int perMaxNum) {
        this.perMaxNum = perMaxNum;
    }

    public int getPerMaxNum() {
        return perMaxNum;
    }

    public void setPerPayCount(int perPayCount) {
        this.perPayCount = perPayCount;
    }

    public int getPerPayCount() {
        return perPayCount;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayDiscountRatio(String payDiscountRatio) {
        this.payDiscountRatio = payDiscountRatio;
    }

    public String getPayDiscountRatio() {
        return payDiscountRatio;
    }

    public void setPayStock(int payStock) {
        this.payStock = payStock;
    }

    public int getPayStock() {
        return payStock;
    }

    /**
     * Unlike setPerMaxNum, this takes a String, so a count must be turned into text before it is
     * passed in.
     */
    public void setPayMaxNum(String payMaxNum) {
        this.payMaxNum = payMaxNum;
    }

    public String getPayMaxNum() {
        return payMaxNum;
    }

    public void setIPayCount(int iPayCount) {
        this.iPayCount = iPayCount;
    }

    public int getIPayCount() {
        return iPayCount;
    }

    public void setIBalance(String iBalance) {
        this.iBalance = iBalance;
    }

    public String getIBalance() {
        return iBalance;
    }

    public void setDPayCount(int dPayCount) {
        this.dPayCount = dPayCount;
    }

    public int getDPayCount() {
        return dPayCount;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setIWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public String getIWatchingCinemaID() {
        return iWatchingCinemaID;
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

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSBigImageUrl(String sBigImageUrl) {
        this.sBigImageUrl = sBigImageUrl;
    }

    /**
     * sImageUrl and sBigImageUrl are stored independently, and a null for either is returned as
     * is.
     */
    public String getSBigImageUrl() {
        return sBigImageUrl;
    }

}
