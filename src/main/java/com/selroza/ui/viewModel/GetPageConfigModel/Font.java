/*
 * Wraps one fontColor String for PageConfigModel's font slot. It is null until set.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class Font {
    private String fontColor;

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return fontColor;
    }

}
