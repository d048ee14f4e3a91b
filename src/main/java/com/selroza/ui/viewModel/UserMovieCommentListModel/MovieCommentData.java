/*
 * Holds one entry in a user's movie comment list: identifiers, a status and a score, text, image
 * links, creation time fields and an embedded MovieInfo. NResult groups these in a list next to a
 * count. Every accessor stores or returns its field as is, with no validation, conversion or
 * copying.
 */
package com.selroza.ui.viewModel.UserMovieCommentListModel;

import java.util.List;

public class MovieCommentData {
    private String ID;
    private int status;
    private int score;
    private String sPhone;
    private String sActName;
    /**
     * Kept apart from movieInfo's own iMovieID; nothing in this class checks that the two match.
     */
    private int iMovieID;
    private String reason;
    private String imgUrl;
    /**
     * Stored by reference, so getImgUrlAll returns this same list and changing it changes the
     * model; it stays null until set. Nothing here keeps it consistent with the single imgUrl
     * string.
     */
    private List<String> imgUrlAll;
    /**
     * The creation time stays a raw string; no parsing or format check happens here.
     */
    private String dCreateTime;
    /**
     * Y and Md are plain strings stored as given; this class makes no link between them and
     * dCreateTime.
     */
    private String Y;
    private String Md;
    private int source;
    private String outerOrderId;
    /**
     * Null until set, so callers that read through getMovieInfo() need a null check before
     * touching its fields.
     */
    private MovieInfo movieInfo;

    public List<String> getImgUrlAll() {
        return imgUrlAll;
    }

    public void setImgUrlAll(List<String> imgUrlAll) {
        this.imgUrlAll = imgUrlAll;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;

    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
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

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setY(String Y) {
        this.Y = Y;
    }

    public String getY() {
        return Y;
    }

    public void setMd(String Md) {
        this.Md = Md;
    }

    public String getMd() {
        return Md;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }
}
