/*
 * Describes one leaf entry of the nested detail tree, the element type of CinemaInfo's list:
 * times, city and cinema labels, pricing and stock values, status flags, one PreferentialList and
 * a list of StandardList tiers. Each setter stores its argument as given, and nothing here parses,
 * validates or cross-checks values. Numbers kept as Strings, such as payPrice, stockAll, disMaxNum
 * and iGroupNum, must be parsed by the caller, and a null String means the value was never set.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization computes a version identifier from this class's members, so changing its
 * fields or public methods makes previously serialized instances fail to deserialize.
 */
public class Cinema implements Serializable {

    /**
     * dViewingTime, sCityName, iCityID and sCinemaName repeat labels that CinemaArr, CinemaData
     * and CinemaInfo also hold; nothing here keeps the copies in step, so whoever builds the tree
     * must set both.
     */
    private String dViewingTime;
    private String dateWeek;
    private String iWatchingCinemaID;
    private String sTime;
    private String eTime;
    private String sSignTime;
    private String eSignTime;
    private String iCityID;
    private String sCityName;
    private String disMaxNum;
    private String isPreferential;
    private String payType;
    private String payPrice;
    /**
     * perStock, dProportion, AgglomerateRatio, isClickCinema, stock and stockFreeze are ints, so
     * an unset value reads as 0 and cannot be told apart from a real zero. stockAll, by contrast,
     * is a String and is null when unset.
     */
    private int perStock;
    private int dProportion;
    private int AgglomerateRatio;
    private int isClickCinema;
    private int stock;
    private String stockAll;
    private String iCinemaID;
    private String sCinemaName;
    private String sCinemaAddress;
    private int stockFreeze;
    private String iGroupNum;
    private String iFullGroupNum;
    /**
     * Both references start null. getStandardList() returns the very list passed to
     * setStandardList, not a copy, so edits through either handle show in both.
     */
    private PreferentialList preferentialList;
    private List<StandardList> standardList;
    private int sStatusId;
    private String sStatusName;
    private String sStatusInfo;
    /**
     * sStatus and sShowShareButton are false until set. Their getters use the get prefix while
     * select uses is, so tools that infer bean properties from accessor names see SStatus,
     * SShowShareButton and select.
     */
    private boolean sStatus;
    private boolean sShowShareButton;
    /**
     * A plain flag that is false until setSelect is called; CinemaInfo, CinemaArr and CinemaData
     * carry the same kind of flag at their own levels, each independent of the others.
     */
    private boolean select;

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

    public void setAgglomerateRatio(int AgglomerateRatio) {
        this.AgglomerateRatio = AgglomerateRatio;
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

    /**
     * The parameter shares the name of the type PreferentialList; inside this method the name
     * refers to the argument, which is stored as given.
     */
    public void setPreferentialList(PreferentialList PreferentialList) {
        this.preferentialList = PreferentialList;
    }

    public PreferentialList getPreferentialList() {
        return preferentialList;
    }

    public void setStandardList(List<StandardList> StandardList) {
        this.standardList = StandardList;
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
     * Returns the raw flag with no link to sStatusId, sStatusName or sStatusInfo; the four status
     * fields are set independently and may disagree.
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
