/*
 * Holds a single imgUrl string, unlike the list form in UploadFileModel.
 */
package com.selroza.ui.viewModel.UploadUserImageNewModel;

public class NResult {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
