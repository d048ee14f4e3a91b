/*
 * A plain bean of five primitive ints, a primitive long iUserID, five Strings and a list of
 * CommentImage entries. Each field has a getter and setter that store and return the value as is,
 * with no range or null checks. The numeric fields therefore read as 0, and the others as null,
 * when never set. It matches FileFilmReviewParam field for field, except that commentImage holds
 * CommentImage objects rather than Strings.
 */
package com.selroza.requestModel.FileFilmReviewRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FileFilmReviewNewParam {
    private int ID;
    private int source;
    /**
     * iMovieID is an int while iUserID below is a long, so values above 2147483647 do not fit
     * here.
     */
    private int iMovieID;
    private int score;
    private int platformSource;
    private long iUserID;
    private String watID;
    private String thumbnail;
    private String originalDrawing;
    private String sPhone;
    private String outerOrderId;
    /**
     * Entries are CommentImage objects, and this is the only field whose type differs from
     * FileFilmReviewParam.
     */
    private List<CommentImage> commentImage;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getWatID() {
        return watID;
    }

    public void setWatID(String watID) {
        this.watID = watID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this object.
     */
    public List<CommentImage> getCommentImage() {
        return commentImage;
    }

    public void setCommentImage(List<CommentImage> commentImage) {
        this.commentImage = commentImage;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getOriginalDrawing() {
        return originalDrawing;
    }

    public void setOriginalDrawing(String originalDrawing) {
        this.originalDrawing = originalDrawing;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * fastjson would otherwise take the key from the getter name with its first letter lowercased;
     * this annotation keeps the key as ID.
     */
    @JSONField(name = "ID")
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(int platformSource) {
        this.platformSource = platformSource;
    }
}
