/*
 * Holds seven string payment parameters with getters and setters and no checks on content or
 * format. One field uses a Gson annotation so that its JSON key can be package, which is a
 * reserved word in Java.
 */
package com.selroza.ui.viewModel.PayModel;

import com.google.gson.annotations.SerializedName;

public class WeixinPay {

    private String nonceStr;
    /**
     * Gson reads and writes this field under the JSON key package, while the field itself must be
     * named packageX because package cannot be a Java identifier. Renaming the field is harmless,
     * but removing the annotation would move the key to the field name.
     */
    @SerializedName("package")
    private String packageX;
    private String signType;
    /**
     * The timestamp is kept as a string, so it is passed through exactly as given, with no numeric
     * parsing or range check.
     */
    private String timeStamp;
    private String paySign;
    private String partnerId;
    private String prepayId;

    /**
     * The accessor names match the JSON-facing name package rather than the field name packageX,
     * so callers use getPackage and setPackage.
     */
    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
    public String getNonceStr() {
        return nonceStr;
    }

    public void setPackage(String packageX) {
        this.packageX = packageX;
    }
    public String getPackage() {
        return packageX;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
    public String getSignType() {
        return signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getTimeStamp() {
        return timeStamp;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
    public String getPaySign() {
        return paySign;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getPartnerId() {
        return partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
    public String getPrepayId() {
        return prepayId;
    }


}
