/*
 * Names one payment result to look up: outerOrderId as a string that is null until set, and the
 * user's iUserID as a long that is 0 until set.
 */
package com.selroza.requestModel.PayResultRequest;

public class PayResultRequestParam {

    private String outerOrderId;
    private long iUserID;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
