/*
 * Settings for one user info field: its title plus the visible and nullable flags, both false
 * until set. The getVisible and getNullable getters expose the flags as properties named visible
 * and nullable.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

import java.io.Serializable;

public class UserInfoField implements Serializable {

    private String title;
    private boolean visible;
    private boolean nullable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }
}
