/*
 * Wraps a single Msgcode string. Its accessors keep the field's leading capital in their names.
 */
package com.selroza.ui.viewModel.AuthenticationModel;

public class NResult {

    private String Msgcode;

    public void setMsgcode(String Msgcode) {
        this.Msgcode = Msgcode;
    }

    public String getMsgcode() {
        return Msgcode;
    }
}
