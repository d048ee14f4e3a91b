/*
 * Carries a long user id, a phone string, an int reason id and a free-text reason. An id and a
 * text reason can both be set, and this class does not check that they agree; unset values stay
 * zero or null.
 */
package com.selroza.requestModel.SetCancellationRequest;

public class SetCancellationRequestParam {

    private long iUserID;
    private String sPhone;
    private int reasonId;
    private String reason;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
