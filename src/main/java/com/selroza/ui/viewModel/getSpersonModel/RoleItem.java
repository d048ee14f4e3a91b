/*
 * One role entry: name, engName, role and image, all strings. It resembles SPersonInfo plus
 * engName, and PersonInfo without type, but under different field names, so none convert into the
 * others automatically.
 */
package com.selroza.ui.viewModel.getSpersonModel;

public class RoleItem {

    private String name;
    private String engName;
    private String role;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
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
