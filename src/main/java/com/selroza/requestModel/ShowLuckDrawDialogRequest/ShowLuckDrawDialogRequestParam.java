/*
 * Carries a long user id, a type string and an outer order id string; the getter is getUserid with
 * no i prefix, so its JSON key differs from the iUserID key of the other params.
 */
package com.selroza.requestModel.ShowLuckDrawDialogRequest;

public class ShowLuckDrawDialogRequestParam {

    private long userid;
    private String type;
    private String outerOrderId;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
}
