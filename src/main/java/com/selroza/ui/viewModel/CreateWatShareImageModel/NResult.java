/*
 * Carries four independent string values, a share image and three codes, and each setter and
 * getter stores or returns its value unchanged, with no validation or formatting.
 */
package com.selroza.ui.viewModel.CreateWatShareImageModel;

public class NResult {

    /**
     * All four fields start as null, so reading any getter before its setter yields null rather
     * than an empty string.
     */
    private String watShareImage;
    private String miniQrCode;
    private String appQrCode;
    private String endImageCode;

    public void setWatShareImage(String watShareImage) {
        this.watShareImage = watShareImage;
    }

    public String getWatShareImage() {
        return watShareImage;
    }

    public void setMiniQrCode(String miniQrCode) {
        this.miniQrCode = miniQrCode;
    }

    public String getMiniQrCode() {
        return miniQrCode;
    }

    public void setAppQrCode(String appQrCode) {
        this.appQrCode = appQrCode;
    }

    public String getAppQrCode() {
        return appQrCode;
    }

    public void setEndImageCode(String endImageCode) {
        this.endImageCode = endImageCode;
    }

    public String getEndImageCode() {
        return endImageCode;
    }

}
