/*
 * Carries a buttonColor and a fontColor String for PageConfigModel's date slot. Inside this
 * package the name Date means this class, not java.util.Date.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class Date {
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
