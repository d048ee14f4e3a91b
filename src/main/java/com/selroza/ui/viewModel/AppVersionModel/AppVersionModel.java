/*
 * Holds an int code, a message and a Data payload through plain getters and setters with no
 * checks; fields left unset stay 0 or null.
 */
package com.selroza.ui.viewModel.AppVersionModel;

public class AppVersionModel {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
