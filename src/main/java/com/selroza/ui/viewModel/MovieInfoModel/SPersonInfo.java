/*
 * Serializable record of a name, role and image, all strings. Unlike PersonInfo it has no type or
 * English name, so the two cannot be swapped.
 */
package com.selroza.ui.viewModel.MovieInfoModel;

import java.io.Serializable;

public class SPersonInfo implements Serializable {

    private String name;
    private String role;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
