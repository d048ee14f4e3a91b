/*
 * Parameter object for the cinema create-info request. It holds the city, cinema and
 * watching-cinema IDs, the user, the contact details, the payment details and the nested custom
 * field values. Callers fill it through setters and read it back through getters, and fastjson
 * names the Id key explicitly.
 */
package com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class SetWatchingCinemaCreateInfoParam {
    /**
     * This field name is capitalised, and its getter below carries the JSONField annotation so the
     * serialized key is fixed as Id.
     */
    private String             Id;
    private String             iCityID;
    private String             iCinemaID;
    /**
     * The user ID is a long, while the city, cinema and watching-cinema IDs are Strings, so
     * callers must convert accordingly.
     */
    private long            iUserID;
    private String             iWatchingCinemaID;
    private int                payType;
    private int                payNum;
    private String             sPhone;
    private String             userName;
    /**
     * The price is kept as a String, not a number, so no rounding or formatting happens here.
     */
    private String             payPrice;
    private SCustomFieldValue  sCustomFieldValue;

    /**
     * Like payType and payNum, this int reads 0 when never set, so an unset value cannot be told
     * apart from an explicit zero.
     */
    private int payAccount;

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(int payAccount) {
        this.payAccount = payAccount;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    /**
     * Overrides the key fastjson would otherwise derive from the getter name, so the output uses
     * exactly Id.
     */
    @JSONField(name = "Id")
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getiWatchingCinemaID() {
        return iWatchingCinemaID;
    }

    public void setiWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public SCustomFieldValue getsCustomFieldValue() {
        return sCustomFieldValue;
    }

    public void setsCustomFieldValue(SCustomFieldValue sCustomFieldValue) {
        this.sCustomFieldValue = sCustomFieldValue;
    }
}
