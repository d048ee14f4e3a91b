/*
 * Carries a buttonColor and a fontColor String for PageConfigModel's roommovie slot. Both are
 * stored unchanged and are null until set.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class Roommovie {
    private String buttonColor;
    private String fontColor;

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return fontColor;
    }

}
