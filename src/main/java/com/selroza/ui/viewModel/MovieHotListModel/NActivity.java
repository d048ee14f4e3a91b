/*
 * Holds the activity block of a hot-list response: an int flag and four strings, each stored and
 * returned unchanged by its own setter and getter.
 */
package com.selroza.ui.viewModel.MovieHotListModel;

public class NActivity {

    /**
     * Any int is accepted; nothing here limits flag to particular values.
     */
    private int flag;

    private String picBg0;

    private String picBg1;

    private String icon;

    private String title;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setPicBg0(String picBg0) {
        this.picBg0 = picBg0;
    }

    public String getPicBg0() {
        return picBg0;
    }

    public void setPicBg1(String picBg1) {
        this.picBg1 = picBg1;
    }

    public String getPicBg1() {
        return picBg1;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
