/*
 * String-only holder with phone, message code, voucher code and iHuoDongID. Unlike
 * BdInviteCodeParam, none of its getters carries a JSONField annotation, so nothing here pins the
 * Msgcode key to its capitalized spelling.
 */
package com.selroza.requestModel.BdVoucherRequest;

public class BdVoucherParam {

    private String sPhone;
    private String Msgcode;
    private String voucherCode;
    private String iHuoDongID;

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getMsgcode() {
        return Msgcode;
    }

    public void setMsgcode(String Msgcode) {
        this.Msgcode = Msgcode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
