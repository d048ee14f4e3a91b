/*
 * Describes one entry of the nResult list in FilmReviewUserPrize, using three strings: sUserImage,
 * sPhone and msg. Each stays null until set, and each getter returns whatever value was last
 * stored.
 */
package com.selroza.ui.viewModel.FilmReviewUserPrize;

public class NResult {

    private String sUserImage;
    private String sPhone;
    private String msg;

    public void setSUserImage(String sUserImage) {
        this.sUserImage = sUserImage;
    }

    public String getSUserImage() {
        return sUserImage;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
