/*
 * One button's title, title color and background color, all strings kept as given; no color is
 * parsed or checked here. Serializable so a ScoreData holding a list of these can be serialized
 * whole.
 */
package com.selroza.ui.viewModel.ScoreActAlertModel;

import java.io.Serializable;

public class Buttons implements Serializable {

    private String title;
    private String titleColor;
    private String backGroundColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }
}
