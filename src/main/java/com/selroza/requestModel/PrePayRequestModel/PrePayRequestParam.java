/*
 * Carries the parameters of a pre-payment request: user id, outer order id, count, pay type, a
 * vrCode string, a list of coupon entries and a list of voucher strings. The coupon entries are
 * CouponInfoRequest objects from the view-model package. Both lists are stored by reference and
 * stay null when unset.
 */
package com.selroza.requestModel.PrePayRequestModel;

import com.selroza.ui.viewModel.ConfirmOderMode.CouponInfoRequest;
import java.util.List;

public class PrePayRequestParam {

    private long iUserID;
    private String outerOrderId;
    /**
     * count is an int that is zero when unset; nothing here rejects a zero or negative value.
     */
    private int count;
    private String payType;
    private String vrCode;
    private List<CouponInfoRequest> couponInfo;
    /**
     * The s prefix carries into the accessor names, getsVoucherPassWord and setsVoucherPassWord.
     */
    private List<String> sVoucherPassWord;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getVrCode() {
        return vrCode;
    }

    public void setVrCode(String vrCode) {
        this.vrCode = vrCode;
    }

    public List<CouponInfoRequest> getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(List<CouponInfoRequest> couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<String> getsVoucherPassWord() {
        return sVoucherPassWord;
    }

    public void setsVoucherPassWord(List<String> sVoucherPassWord) {
        this.sVoucherPassWord = sVoucherPassWord;
    }
}
