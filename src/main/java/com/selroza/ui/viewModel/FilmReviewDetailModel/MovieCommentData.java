/*
 * Holds the object that FilmReviewDetailModel's NResult keeps as movieCommentData: an ID, a movie
 * ID, an int score, phone, act name and user image strings, and a list of image URLs, each with a
 * plain getter and setter.
 */
package com.selroza.ui.viewModel.FilmReviewDetailModel;

import java.util.List;

public class MovieCommentData {

    private int ID;
    private String sPhone;
    private String sActName;
    private int iMovieID;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Uses the lowercase getsUserImage form, whereas the list package's MovieCommentData exposes
     * getSUserImage.
     */
    public String getsUserImage() {
        return sUserImage;
    }

    public void setsUserImage(String sUserImage) {
        this.sUserImage = sUserImage;
    }

    private int score;
    private String sUserImage;


    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    /**
     * Unlike the list package's MovieCommentData, which keeps a single imgUrl String, this one
     * keeps a List, and setImgUrl stores the reference as given.
     */
    private List<String> imgUrl;

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
