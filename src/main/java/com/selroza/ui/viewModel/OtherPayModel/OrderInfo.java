/*
 * Holds a single order identifier string, which reads back as null until the setter is called.
 */
package com.selroza.ui.viewModel.OtherPayModel;

public class OrderInfo {


    private String outerOrderId;
    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }


}
