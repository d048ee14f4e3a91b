/*
 * Carries order details: a record Id, a Cid, city and cinema ids, the user id, the total price, a
 * pay number, a pay type and an outer order id. Only the getters for Id and Cid are annotated,
 * which fixes their fastjson keys to the capitalized field names.
 */
package com.selroza.requestModel.SetOrderInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class SetOrderInfoParam {

    /**
     * Id and Cid start with capitals. Without the getter annotations, fastjson would derive the
     * lowercase keys "id" and "cid" from getId and getCid.
     */
    private String Id;
    private String Cid;
    private String iCityID;
    private String iCinemaID;
    /**
     * iUserID is the only primitive, so it reads 0 when unset while the String fields read null.
     */
    private long iUserID;
    /**
     * The price is a String, so this class does no numeric parsing or rounding and passes the
     * value through as given.
     */
    private String totalPrice;
    private String payNum;
    private String payType;
    private String outerOrderId;

    @JSONField(name = "Id")
    public String getId() {
        return Id;
    }

    /**
     * The setters carry no annotation; only the getters rename the keys.
     */
    public void setId(String id) {
        Id = id;
    }

    @JSONField(name = "Cid")
    public String getCid() {
        return Cid;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
}
