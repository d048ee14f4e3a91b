/*
 * Pairs a buttonColor and a fontColor String for PageConfigModel's cinemaSeatList slot. Both are
 * returned exactly as given and are null until set.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class CinemaSeatList {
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
