/*
 * Holds the city, movie, user, order number and phone fields for a RightGetTickInfoRequest, each
 * with a plain getter and setter.
 */
package com.selroza.requestModel.RightGetTickInfoRequest;

public class RightGetTickInfoParam {
    private int iCityID;//	 int	 是	城市ID
    private int iMovieID;//	 int	 是	影片ID
    private long iUserID;//	 long	 是	用户ID
    /**
     * The order number and phone are kept as strings, so leading zeros or a plus sign survive;
     * both are null if never set.
     */
    private String order_no;//	 string	 是	订单号
    private String sPhone;//	 string	 是	手机号

    public int getiCityID() {
        return iCityID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }
}
