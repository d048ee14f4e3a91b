/*
 * Holds an int ID and a list of image URL strings for one review entry.
 */
package com.selroza.requestModel.UploadVieWingMassReviewRequest;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

public class Review {

    private int ID;
    private List<String> imgUrl;

    /**
     * Fixes the JSON key as ID in place of a key derived from the getter name.
     */
    @JSONField(name = "ID")
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
