/*
 * Holds four image references for a share picture: a background, a movie background, the share
 * image and a background QR image, each as a string.
 */
package com.selroza.ui.viewModel.SetCanvasShareImageModel;

public class NResult {

    /**
     * Each of the four fields is set on its own and stays null when no setter is called for it.
     */
    private String backGroupImage;

    private String backGroupMovieImage;

    private String shareImage;

    private String shareBackQrImage;

    /**
     * The accessors appear in a different order from the fields; each pair matches its field by
     * name.
     */
    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareImage() {
        return this.shareImage;
    }

    public void setBackGroupMovieImage(String backGroupMovieImage) {
        this.backGroupMovieImage = backGroupMovieImage;
    }

    public String getBackGroupMovieImage() {
        return this.backGroupMovieImage;
    }

    public void setBackGroupImage(String backGroupImage) {
        this.backGroupImage = backGroupImage;
    }

    public String getBackGroupImage() {
        return this.backGroupImage;
    }

    public void setShareBackQrImage(String shareBackQrImage) {
        this.shareBackQrImage = shareBackQrImage;
    }

    public String getShareBackQrImage() {
        return this.shareBackQrImage;
    }

}
