/*
 * Pairs an integer type with a ValidCode of this package. The QueryTicketSuccessModel class of the
 * same name keeps type as a string instead.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

public class SInterfaceValidCode {

    private int type;
    private ValidCode validCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ValidCode getValidCode() {
        return validCode;
    }

    public void setValidCode(ValidCode validCode) {
        this.validCode = validCode;
    }
}
