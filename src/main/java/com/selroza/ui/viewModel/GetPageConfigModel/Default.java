/*
 * Holds four bottom icon Strings, one each for home, look, act and me, under the same names that
 * Click uses. HomePage keeps it in a field named defaults, exposed as setDefault and getDefault,
 * and maps that field to the key default.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class Default {
    private String bottomHomeIcon;
    private String bottomLookIcon;
    private String bottomActIcon;
    private String bottomMeIcon;

    public void setBottomHomeIcon(String bottomHomeIcon) {
        this.bottomHomeIcon = bottomHomeIcon;
    }

    public String getBottomHomeIcon() {
        return bottomHomeIcon;
    }

    public void setBottomLookIcon(String bottomLookIcon) {
        this.bottomLookIcon = bottomLookIcon;
    }

    public String getBottomLookIcon() {
        return bottomLookIcon;
    }

    public void setBottomActIcon(String bottomActIcon) {
        this.bottomActIcon = bottomActIcon;
    }

    public String getBottomActIcon() {
        return bottomActIcon;
    }

    public void setBottomMeIcon(String bottomMeIcon) {
        this.bottomMeIcon = bottomMeIcon;
    }

    public String getBottomMeIcon() {
        return bottomMeIcon;
    }

}
