/*
 * Holds four icon Strings for the bottom home, look, act and me entries, and fills the click slot
 * of HomePage. Default has the same four fields and fills HomePage's other slot, so a caller
 * chooses which of the two objects to read from.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class Click {
    private String bottomHomeIcon;
    private String bottomLookIcon;
    private String bottomActIcon;
    private String bottomMeIcon;

    /**
     * Each setter here stores the given String as is, including null, and replaces any earlier
     * value.
     */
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
