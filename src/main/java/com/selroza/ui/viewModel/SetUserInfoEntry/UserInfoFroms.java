/*
 * Holds the settings for sex and custom_field as two UserInfoField objects; both are Serializable,
 * so the whole form serializes together, and either may be null.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

import java.io.Serializable;

public class UserInfoFroms implements Serializable {

    private UserInfoField sex;
    private UserInfoField custom_field;

    public UserInfoField getSex() {
        return sex;
    }

    public void setSex(UserInfoField sex) {
        this.sex = sex;
    }

    public UserInfoField getCustom_field() {
        return custom_field;
    }

    public void setCustom_field(UserInfoField custom_field) {
        this.custom_field = custom_field;
    }
}
