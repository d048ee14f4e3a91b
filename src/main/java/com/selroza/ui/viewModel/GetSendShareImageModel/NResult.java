/*
 * Holds the single share image string nested inside GetSendShareImageModel; it stays null until
 * set.
 */
package com.selroza.ui.viewModel.GetSendShareImageModel;

public class NResult {
    private String shareimage;

    public String getShareimage() {
        return shareimage;
    }

    public void setShareimage(String shareimage) {
        this.shareimage = shareimage;
    }
}
