/*
 * Carries the detail fields of one item as plain mutable state: names, type tags, a time range as
 * text, pictures, stock counters and status flags. Each of its twenty fields is exposed through a
 * setter and getter that do no checking. It implements Serializable, and since every field is a
 * String, int or boolean, default Java serialization can write all of them.
 */
package com.selroza.ui.viewModel.GetWatchingCheckCinemaStoreModel;

import java.io.Serializable;

/**
 * Shares its simple name with GetWatchingCreateList.NResult, so code that uses both must import
 * one and fully qualify the other.
 */
public class NResult implements Serializable {

    private String Id;
    private String sName;
    private String payType;
    private String eType;
    private String tagName;
    private String iMovieID;
    /**
     * Start and end times are kept as raw Strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String dStarttime;
    private String dEndtime;
    private String sDetails;
    private String sHeadPic;
    private String sSharePic;
    /**
     * dProportion, stock, stockFreeze and sStatusId are int and read 0 until set; stockAll sits
     * among them as a String, so combining it with the int counters needs an explicit parse.
     */
    private int dProportion;
    private int stock;
    private String stockAll;
    private int stockFreeze;
    private int sStatusId;
    private String sStatusName;
    private String sStatusInfo;
    /**
     * Both booleans start false, and their getters use the get prefix rather than is, unlike
     * isOnlyCinema in the other NResult class.
     */
    private boolean sStatus;
    private boolean sShowShareButton;

    public void setId(String Id) {
        this.Id = Id;
    }
    public String getId() {
        return Id;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
    public String getSName() {
        return sName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getPayType() {
        return payType;
    }

    public void setEType(String eType) {
        this.eType = eType;
    }
    public String getEType() {
        return eType;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public String getTagName() {
        return tagName;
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

    public void setSDetails(String sDetails) {
        this.sDetails = sDetails;
    }
    public String getSDetails() {
        return sDetails;
    }

    public void setSHeadPic(String sHeadPic) {
        this.sHeadPic = sHeadPic;
    }
    public String getSHeadPic() {
        return sHeadPic;
    }

    public void setSSharePic(String sSharePic) {
        this.sSharePic = sSharePic;
    }
    public String getSSharePic() {
        return sSharePic;
    }

    public void setDProportion(int dProportion) {
        this.dProportion = dProportion;
    }
    public int getDProportion() {
        return dProportion;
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

    public void setStockFreeze(int stockFreeze) {
        this.stockFreeze = stockFreeze;
    }
    public int getStockFreeze() {
        return stockFreeze;
    }

    public void setSStatusId(int sStatusId) {
        this.sStatusId = sStatusId;
    }
    public int getSStatusId() {
        return sStatusId;
    }

    /**
     * sStatusId, sStatusName and sStatusInfo are set independently, so nothing keeps the id and
     * its texts in step.
     */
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
