/*
 * Serializable pair of a title and an image string, each returned exactly as set and null before
 * that.
 */
package com.selroza.ui.viewModel.YbcParameterModel;

import java.io.Serializable;

public class Service implements Serializable {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
