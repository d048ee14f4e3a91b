/*
 * Wraps one fontColor String for PageConfigModel's playBack slot. It has no button color.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class PlayBack {
    private String fontColor;

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return fontColor;
    }

}
