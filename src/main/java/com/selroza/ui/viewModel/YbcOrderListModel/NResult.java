/*
 * Holds one list entry's values as plain fields. Each field is read and written through a get/set
 * pair that stores or returns the value unchanged, with no validation or derived values. Counts
 * and prices (buynum, mPrice, totalPrice) are kept as Strings, so callers must parse them before
 * doing any arithmetic; sytime is the only int.
 */
package com.selroza.ui.viewModel.YbcOrderListModel;

/**
 * Every String field is null and sytime is 0 until a setter runs, so readers should expect null
 * for any value that was never supplied.
 */
public class NResult {
    private String iMovieID;
    private String sSmallImageUrl;
    private String sMovieName;
    private String buynum;
    private String mPrice;
    private String totalPrice;
    private String orderId;
    private String outerOrderId;
    private String sendtype;
    private String sharetitle;
    private String isxwzsend;
    private String status;
    private String statusname;
    private int sytime;

    /**
     * Accessor spelling varies across this class (getiMovieID here, getSMovieName and getMPrice
     * below), so code that finds properties by accessor name sees these exact spellings, and
     * renaming an accessor changes that name.
     */
    public String getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIsxwzsend() {
        return isxwzsend;
    }

    public void setIsxwzsend(String isxwzsend) {
        this.isxwzsend = isxwzsend;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * An unset sytime reads as 0, which cannot be told apart from an explicit 0.
     */
    public void setSytime(int sytime) {
        this.sytime = sytime;
    }

    public int getSytime() {
        return sytime;
    }

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getBuynum() {
        return buynum;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setSendtype(String sendtype) {
        this.sendtype = sendtype;
    }

    public String getSendtype() {
        return sendtype;
    }
}
