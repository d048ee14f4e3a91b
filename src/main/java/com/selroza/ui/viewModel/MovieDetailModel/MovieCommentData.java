/*
 * Holds one item of MovieCommnet's movieCommentData list as plain fields with setters and getters.
 * Because it implements Serializable, its int and String fields can go through Java object
 * serialization as they are.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import java.io.Serializable;

public class MovieCommentData implements Serializable {


    private int ID;
    private int iMovieID;
    /**
     * score is stored as given with no range check, so negative or very large values are kept
     * unchanged.
     */
    private int score;
    private int iUserID;
    private String sPhone;
    private String imgUrl;

    public void setID(int id) {
        this.ID = id;
    }

    public int getID() {
        return ID;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }
}
