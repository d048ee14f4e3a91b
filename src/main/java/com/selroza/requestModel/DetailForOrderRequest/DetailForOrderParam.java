/*
 * A plain bean that holds a single String outerOrderId, which is null until set; its setter does
 * no validation.
 */
package com.selroza.requestModel.DetailForOrderRequest;

public class DetailForOrderParam {
    private String outerOrderId;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
}
