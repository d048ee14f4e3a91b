/*
 * Carries the fields of a buy request: buynum, payType, the user id, isxwzsend, the movie id,
 * mPrice, totalPrice and a share title. The class only gets and sets these values and does no
 * validation, so unset strings are null and iUserID is 0.
 */
package com.selroza.requestModel.YbcBuyRequest;

public class YbcBuyParam {
  /**
   * buynum, mPrice and totalPrice are Strings, so any parsing into numbers happens outside this
   * class. totalPrice is stored as given and is not computed from buynum and mPrice.
   */
  private String buynum;
  private String payType;
  private long iUserID;
  private String isxwzsend;
  private String iMovieID ;
  private String mPrice ;
  private String totalPrice;
  private String sharetitle;

  public String getSharetitle() {
    return sharetitle;
  }

  public void setSharetitle(String sharetitle) {
    this.sharetitle = sharetitle;
  }

  public String getiMovieID() {
    return iMovieID;
  }

  public void setiMovieID(String iMovieID) {
    this.iMovieID = iMovieID;
  }

  public String getmPrice() {
    return mPrice;
  }

  public void setmPrice(String mPrice) {
    this.mPrice = mPrice;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public String getBuynum() {
    return buynum;
  }

  public void setBuynum(String buynum) {
    this.buynum = buynum;
  }

  public String getPayType() {
    return payType;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public long getiUserID() {
    return iUserID;
  }

  public void setiUserID(long iUserID) {
    this.iUserID = iUserID;
  }

  public String getIsxwzsend() {
    return isxwzsend;
  }

  public void setIsxwzsend(String isxwzsend) {
    this.isxwzsend = isxwzsend;
  }
}
