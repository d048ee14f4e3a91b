/*
 * Carries three strings, a phone, a password and a vcode; the accessors of the first two keep the
 * s prefix, as getsPhone and getsPassWord, and each value stays null until set.
 */
package com.selroza.requestModel.SetPasswordRequest;

public class SetPasswordRequestParam {

    private String sPhone;
    private String sPassWord;
    private String vcode;

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getsPassWord() {
        return sPassWord;
    }

    public void setsPassWord(String sPassWord) {
        this.sPassWord = sPassWord;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
