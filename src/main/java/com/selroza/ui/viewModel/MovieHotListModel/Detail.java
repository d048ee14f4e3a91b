/*
 * Holds one movie entry as plain mutable state: twenty private fields, each read and written only
 * through its own getter and setter, with no checks, conversion or derived values. No call order
 * is needed, and a new instance reads 0, false or null until a setter runs. The field names and
 * types match InTheSale in the same package, so copying between the two maps accessor to accessor.
 */
package com.selroza.ui.viewModel.MovieHotListModel;

public class Detail {

    private int iMovieID;

    private String sMovieName;

    private String sDirector;

    private String sActor;

    /**
     * Declared double, so a fractional score survives a set and get round trip, unlike the String
     * field of the same name in MovieInfoModel's NResult.
     */
    private double iMovieScore;

    private int iRunTime;

    private String sImageUrl;

    private String sBigImageUrl;

    /**
     * Stored as a String while iMovieID is an int, so comparing the two needs a conversion first.
     */
    private String iFavorMoiveID;

    private String dPlayTime;

    /**
     * Kept as text and never parsed here, so sorting or comparing by price needs the caller to
     * convert it.
     */
    private String minPrice;

    private String dBeginTime;

    private String sMovieType;

    private String dPlayTime_new;

    private int iDBlikeNum;

    /**
     * An int rather than a boolean, so setBIs3D stores any value it is given, not only 0 or 1;
     * bIsIMAX and isVip behave the same way.
     */
    private int bIs3D;

    private int bIsIMAX;

    private boolean isScheduling;

    private int isVip;

    private boolean whetherToBooking;

    /**
     * With the boolean is-prefix, JavaBeans naming turns this pair into a property called
     * scheduling, even though the field is isScheduling.
     */
    public boolean isScheduling() {
        return isScheduling;
    }

    public void setScheduling(boolean scheduling) {
        isScheduling = scheduling;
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

    public void setSDirector(String sDirector) {
        this.sDirector = sDirector;
    }

    public String getSDirector() {
        return sDirector;
    }

    public void setSActor(String sActor) {
        this.sActor = sActor;
    }

    public String getSActor() {
        return sActor;
    }

    public void setIMovieScore(double iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public double getIMovieScore() {
        return iMovieScore;
    }

    public void setIRunTime(int iRunTime) {
        this.iRunTime = iRunTime;
    }

    public int getIRunTime() {
        return iRunTime;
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

    public void setIFavorMoiveID(String iFavorMoiveID) {
        this.iFavorMoiveID = iFavorMoiveID;
    }

    public String getIFavorMoiveID() {
        return iFavorMoiveID;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return dBeginTime;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return sMovieType;
    }

    public void setDPlayTime_new(String dPlayTime_new) {
        this.dPlayTime_new = dPlayTime_new;
    }

    public String getDPlayTime_new() {
        return dPlayTime_new;
    }

    public void setIDBlikeNum(int iDBlikeNum) {
        this.iDBlikeNum = iDBlikeNum;
    }

    public int getIDBlikeNum() {
        return iDBlikeNum;
    }

    public void setBIs3D(int bIs3D) {
        this.bIs3D = bIs3D;
    }

    public int getBIs3D() {
        return bIs3D;
    }

    public void setBIsIMAX(int bIsIMAX) {
        this.bIsIMAX = bIsIMAX;
    }

    public int getBIsIMAX() {
        return bIsIMAX;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setWhetherToBooking(boolean whetherToBooking) {
        this.whetherToBooking = whetherToBooking;
    }

    /**
     * A boolean getter that starts with get instead of is; with its setter it still forms the bean
     * property whetherToBooking.
     */
    public boolean getWhetherToBooking() {
        return whetherToBooking;
    }
}
