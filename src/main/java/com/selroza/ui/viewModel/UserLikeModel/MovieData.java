/*
 * A name and image with a select flag; isSelect follows the boolean getter convention, so the
 * property is named select and reads false until set.
 */
package com.selroza.ui.viewModel.UserLikeModel;

public class MovieData {

    private String name;
    private String image;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
