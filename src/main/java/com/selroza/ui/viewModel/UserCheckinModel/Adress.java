/*
 * Serializable bean of address data: a combined address string, province, city and region ids, and
 * the receiveby, receivephone and receiveaddr strings, each behind a plain getter and setter.
 */
package com.selroza.ui.viewModel.UserCheckinModel;

import java.io.Serializable;

/**
 * 收货地址
 */

public class Adress implements Serializable {

    private String address;
    /**
     * The ids are Strings, so numeric comparison needs parsing. Their accessors keep a lowercase i
     * after get/set (getiCityID), unlike the capitalised style of the other models here.
     */
    private String iPrivinceID;
    private String iCityID;
    private String iRegionID;
    private String receiveby;
    private String receivephone;
    /**
     * Stored separately from address; nothing here keeps the two in step or builds one from the
     * other.
     */
    private String receiveaddr;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getiPrivinceID() {
        return iPrivinceID;
    }

    public void setiPrivinceID(String iPrivinceID) {
        this.iPrivinceID = iPrivinceID;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getiRegionID() {
        return iRegionID;
    }

    public void setiRegionID(String iRegionID) {
        this.iRegionID = iRegionID;
    }

    public String getReceiveby() {
        return receiveby;
    }

    public void setReceiveby(String receiveby) {
        this.receiveby = receiveby;
    }

    public String getReceivephone() {
        return receivephone;
    }

    public void setReceivephone(String receivephone) {
        this.receivephone = receivephone;
    }

    public String getReceiveaddr() {
        return receiveaddr;
    }

    public void setReceiveaddr(String receiveaddr) {
        this.receiveaddr = receiveaddr;
    }
}
