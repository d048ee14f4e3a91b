/*
 * Holds the details of one viewing circle: background image and name, film, viewing time and date,
 * city, cinema, pricing and discount flags, stock counts, signing window, and a status block with
 * a share-button flag. It is reached through GetTheaterDataModel.getNResult and reuses the
 * PreferentialList and StandardList types from the WatchGroupDetailModel package. Every accessor
 * reads or writes one field directly, with no parsing or validation, so values stay exactly as
 * set.
 */
package com.selroza.ui.viewModel.GetTheaterDataModel;

import com.selroza.ui.viewModel.WatchGroupDetailModel.PreferentialList;
import com.selroza.ui.viewModel.WatchGroupDetailModel.StandardList;

import java.util.List;

public class NResult {

    private String sHeadPic; //密圈背景大图
    private String sName;// 密圈名称
    /**
     * IDs such as this one and the city and cinema IDs, as well as counts such as iGroupNum and
     * amounts such as payPrice, are kept as strings, so callers must parse them before arithmetic
     * or comparison; null means the value was never set.
     */
    private String iMovieID;  // 影片ID
    private String sMovieName;  //影片名字
    private String sImageUrl;  //影片图片小版
    private String sBigImageUrl;

    private String dViewingTime;//观影时长（分钟）
    private String dateWeek; //观影日期及星期
    private String iWatchingCinemaID;  //	观影影院ID
    private String sTime;// 观影时间
    private String eTime;//活动时间

    private String iCityID; //密圈城市
    private String sCityName;  //城市名称
    private String disMaxNum; //DIS货架支持最大数量 转成json格式及密圈支持的最大折扣单票数量
    /**
     * A string rather than a boolean, so callers have to compare its text instead of testing it as
     * a truth value.
     */
    private String isPreferential; //是否有优惠折扣
    private String payType; //支付类型
    private String payPrice; //	支付金额
    /**
     * perStock, dProportion, isClickCinema, AgglomerateRatio, stock and stockFreeze are ints that
     * start at 0, so an unset value reads the same as a real zero.
     */
    private int perStock;
    private int dProportion;
    private int isClickCinema;

    /**
     * Capitalized unlike its siblings; its setter assigns it without this, which works only
     * because the parameter agglomerateRatio differs in case.
     */
    private int  AgglomerateRatio  ;
    /**
     * stock is an int while stockAll beside it is a string, so the two cannot be compared without
     * parsing stockAll first.
     */
    private int stock;
    private String stockAll;
    private String iCinemaID;  //	预留影院ID
    private String sCinemaName;  //影院名字
    private int stockFreeze;   //已认购库存
    private String sCinemaAddress;// 影院地址

    private String iGroupNum;//组团总人数
    private String iFullGroupNum;//已认购组团人数
    /**
     * A single object despite its name, unlike standardList, which holds a List of entries.
     */
    private PreferentialList preferentialList;
    /**
     * setStandardList stores the caller's list and getStandardList returns that same reference, so
     * changes made through either side show up in this object; it is null, not empty, until set.
     */
    private List<StandardList> standardList;

    private String sSignTime ;//签约开始时间
    private String eSignTime ;//签约结束时间

    /**
     * Starts false and is read through isSelect rather than getSelect.
     */
    private boolean select;

    /**
     * Status block: an int id that is 0 when unset, name and info text, a boolean status and a
     * share-button boolean; both booleans start false.
     */
    private int sStatusId;
    private String sStatusName;
    private String sStatusInfo;
    private boolean sStatus;
    private boolean sShowShareButton;


    /**
     * These first accessors keep a lowercase prefix letter (getsHeadPic), while later ones
     * capitalize it (getDViewingTime), so search for both spellings when renaming or adding
     * fields.
     */
    public String getsHeadPic() {
        return sHeadPic;
    }

    public void setsHeadPic(String sHeadPic) {
        this.sHeadPic = sHeadPic;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsBigImageUrl() {
        return sBigImageUrl;
    }

    public void setsBigImageUrl(String sBigImageUrl) {
        this.sBigImageUrl = sBigImageUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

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

    public void setIWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public String getIWatchingCinemaID() {
        return iWatchingCinemaID;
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

    public void setSSignTime(String sSignTime) {
        this.sSignTime = sSignTime;
    }

    public String getSSignTime() {
        return sSignTime;
    }

    public void setESignTime(String eSignTime) {
        this.eSignTime = eSignTime;
    }

    public String getESignTime() {
        return eSignTime;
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

    public void setDisMaxNum(String disMaxNum) {
        this.disMaxNum = disMaxNum;
    }

    public String getDisMaxNum() {
        return disMaxNum;
    }

    public void setIsPreferential(String isPreferential) {
        this.isPreferential = isPreferential;
    }

    public String getIsPreferential() {
        return isPreferential;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPerStock(int perStock) {
        this.perStock = perStock;
    }

    public int getPerStock() {
        return perStock;
    }

    public void setDProportion(int dProportion) {
        this.dProportion = dProportion;
    }

    public int getDProportion() {
        return dProportion;
    }

    public void setAgglomerateRatio(int agglomerateRatio) {
        AgglomerateRatio = agglomerateRatio;
    }

    public int getAgglomerateRatio() {
        return AgglomerateRatio;
    }

    public void setIsClickCinema(int isClickCinema) {
        this.isClickCinema = isClickCinema;
    }

    public int getIsClickCinema() {
        return isClickCinema;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setStockAll(String stockAll) {
        this.stockAll = stockAll;
    }

    public String getStockAll() {
        return stockAll;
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

    public void setSCinemaAddress(String sCinemaAddress) {
        this.sCinemaAddress = sCinemaAddress;
    }

    public String getSCinemaAddress() {
        return sCinemaAddress;
    }

    public void setStockFreeze(int stockFreeze) {
        this.stockFreeze = stockFreeze;
    }

    public int getStockFreeze() {
        return stockFreeze;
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

    public void setPreferentialList(PreferentialList preferentialList) {
        this.preferentialList = preferentialList;
    }

    public PreferentialList getPreferentialList() {
        return preferentialList;
    }

    public void setStandardList(List<StandardList> standardList) {
        this.standardList = standardList;
    }

    public List<StandardList> getStandardList() {
        return standardList;
    }

    public void setSStatusId(int sStatusId) {
        this.sStatusId = sStatusId;
    }

    public int getSStatusId() {
        return sStatusId;
    }

    public void setSStatusName(String sStatusName) {
        this.sStatusName = sStatusName;
    }

    public String getSStatusName() {
        return sStatusName;
    }

    public void setSStatusInfo(String sStatusInfo) {
        this.sStatusInfo = sStatusInfo;
    }

    public String getSStatusInfo() {
        return sStatusInfo;
    }

    public void setSStatus(boolean sStatus) {
        this.sStatus = sStatus;
    }

    /**
     * A boolean read through a get accessor rather than is, unlike isSelect.
     */
    public boolean getSStatus() {
        return sStatus;
    }

    public void setSShowShareButton(boolean sShowShareButton) {
        this.sShowShareButton = sShowShareButton;
    }

    public boolean getSShowShareButton() {
        return sShowShareButton;
    }
}
