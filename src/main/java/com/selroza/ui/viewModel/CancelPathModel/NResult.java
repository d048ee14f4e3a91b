/*
 * Holds icon, title and subtitle strings plus a list of Buttons. Each Buttons may point to a
 * further NResult through getNext, which forms a tree that callers walk one level at a time.
 */
package com.selroza.ui.viewModel.CancelPathModel;

import java.util.List;

public class NResult {

    private String icon;
    private String title;
    private String subtitle;
    /**
     * Null until set: the class creates no empty list, so callers get null when nothing was
     * assigned.
     */
    private List<Buttons> buttons;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Buttons> getButtons() {
        return buttons;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }
}
