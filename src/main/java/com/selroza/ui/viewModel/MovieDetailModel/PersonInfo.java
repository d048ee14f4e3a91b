/*
 * One person record: type, name, englishName, roleName and image, all kept as strings. Being
 * Serializable, it can be handed between screens in serialized form, and the setters store values
 * unchanged.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import java.io.Serializable;

public class PersonInfo implements Serializable {

    /**
     * type is a string here, so any comparison against it must be textual, not numeric.
     */
    private String type;
    private String name;
    private String englishName;
    private String roleName;
    private String image;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
