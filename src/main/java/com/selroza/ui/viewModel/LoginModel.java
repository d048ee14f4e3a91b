/*
 * Envelope of a login reply: an integer code, a message and a User payload in data; nothing here
 * interprets code, and data stays null unless set.
 */
package com.selroza.ui.viewModel;

public class LoginModel {

    private int code;
    private String message;
    private User data;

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

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
