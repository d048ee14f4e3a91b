/*
 * Holds the single outerOrderId string that NResult.getResult() exposes, and it stays null until
 * set.
 */
package com.selroza.ui.viewModel.ViewGroupCreateUserInfoModel;

public class Result {

    private String outerOrderId;
    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

}
