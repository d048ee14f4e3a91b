/*
 * Holds four values, each stored unchanged by its setter and returned by its getter. It implements
 * Serializable, and every field is a primitive or a String, so instances can go through standard
 * Java serialization.
 */
package com.selroza.ui.viewModel.IsShowModel;

import java.io.Serializable;

public class IsShow implements Serializable{

    private int aid;
    /**
     * Reads false until setIs_show is called.
     */
    private boolean is_show;
    private int times;
    private String tc_image;

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTc_image(String tc_image) {
        this.tc_image = tc_image;
    }

    public int getAid() {
        return aid;
    }

    public boolean getIs_show() {
        return is_show;
    }

    public int getTimes() {
        return times;
    }

    public String getTc_image() {
        return tc_image;
    }
}
