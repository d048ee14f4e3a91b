/*
 * Serializable pair of an integer type and a tlink string; type reads 0 until set and tlink stays
 * null.
 */
package com.selroza.ui.viewModel.MovieInfoModel;

import java.io.Serializable;

public class StagePhotoInfo implements Serializable {

    private int type;
    private String tlink;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTlink() {
        return tlink;
    }

    public void setTlink(String tlink) {
        this.tlink = tlink;
    }
}
