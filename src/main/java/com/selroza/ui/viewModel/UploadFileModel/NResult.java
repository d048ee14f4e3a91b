/*
 * Wraps a list of imgUrl strings, stored and returned as given and null until set.
 */
package com.selroza.ui.viewModel.UploadFileModel;

import java.util.List;

public class NResult {

    private List<String> imgUrl;

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
