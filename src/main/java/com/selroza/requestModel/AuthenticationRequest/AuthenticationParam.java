/*
 * Carries three strings, a phone, a picture code and a picture id, as request parameters; each
 * stays null until set, and the phone accessors keep the s prefix, as getsPhone and setsPhone.
 */
package com.selroza.requestModel.AuthenticationRequest;

public class AuthenticationParam {

    private String sPhone;
    private String picCode;
    private String picId;

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getPicCode() {
        return picCode;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
