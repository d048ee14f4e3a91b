/*
 * Serializable record kept in the list NResult's movieCommentData list, holding IDs for itself, a
 * movie and a user, an int score, a phone, a user image and two image URL strings.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

import java.io.Serializable;

public class MovieCommentData implements Serializable {


    /**
     * Every int field, ID included, reads 0 until set, so the getters alone cannot tell 0 apart
     * from an unset value.
     */
    private int ID;
    /**
     * imgUrl and imgBigUrl are separate Strings set independently, and nothing derives one from
     * the other.
     */
    private String imgUrl;
    private int iMovieID;
    private int score;
    private int iUserID;
    private String sPhone;
    private String sUserImage;

    private String imgBigUrl;

    public String getImgBigUrl() {
        return imgBigUrl;
    }

    public void setImgBigUrl(String imgBigUrl) {
        this.imgBigUrl = imgBigUrl;
    }


    public void setID(int ID) {
        this.ID = ID;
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

    public void setSUserImage(String sUserImage) {
        this.sUserImage = sUserImage;
    }

    public String getSUserImage() {
        return sUserImage;
    }

}
