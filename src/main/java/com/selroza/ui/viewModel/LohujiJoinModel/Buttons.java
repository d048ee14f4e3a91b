/*
 * One entry in the button list carried by the join result's NResult: a title, two colour strings
 * and an integer button type, each stored as given.
 */
package com.selroza.ui.viewModel.LohujiJoinModel;

public class Buttons {

    private String title;
    /**
     * Both colours are plain Strings, and this class applies no format check to them.
     */
    private String textColor;
    private String buttonBackgroundColor;
    /**
     * Reads 0 when never set, which cannot be told apart from an explicitly stored 0.
     */
    private int buttonType;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getButtonType() {
        return buttonType;
    }
}
