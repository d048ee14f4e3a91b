/*
 * Holds an ID, an integer status, a reason text and a list of image URLs, each stored and returned
 * unchanged.
 */
package com.selroza.ui.viewModel.QueryFilmReview;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

public class FilmView {

    private int ID;
    private int status;
    private String reason;
    private List<String> imgUrl;

    /**
     * Pins the key used for this property to "ID"; without it fastjson would derive a different
     * spelling from the getID getter name.
     */
    @JSONField(name = "ID")
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
