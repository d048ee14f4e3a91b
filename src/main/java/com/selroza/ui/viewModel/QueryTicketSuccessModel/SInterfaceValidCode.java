/*
 * Pairs a string type with this package's ValidCode; the OrderDetailModel class of the same name
 * keeps type as an int, so the two differ.
 */
package com.selroza.ui.viewModel.QueryTicketSuccessModel;

public class SInterfaceValidCode {

    private String type;
    private ValidCode validCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ValidCode getValidCode() {
        return validCode;
    }

    public void setValidCode(ValidCode validCode) {
        this.validCode = validCode;
    }
}
