/*
 * Describes one user's comment. It holds an id, phone text, a movie id, status, type and score
 * ints, an sActName string, original and thumbnail image addresses, reason text and images grouped
 * into nested lists of PlatformSource. Each private field has a getter and a setter that pass
 * values through unchanged. The ints start at 0 and the references start at null.
 */
package com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel;

import java.util.List;

public class UserComment {
    /**
     * Shares its capitalised name with the setID parameter, so the setter needs this.ID to reach
     * the field.
     */
    private int ID;
    private String sPhone;
    private int iMovieID;
    private int status;
    private int type;
    private int score;
    private String sActName;
    private String originalDrawing;//原图
    private String thumbnail;//缩略图
    /**
     * Plain text only; nothing in this class ties it to status or type.
     */
    private String reason;
    /**
     * A List of Lists, so getImgUrl().get(0).get(1) is the second PlatformSource in the first
     * inner list. The inner lists can have different lengths, and the getter returns this same
     * outer list, not a copy.
     */
    private List<List<PlatformSource>> imgUrl;

    public List<List<PlatformSource>> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<List<PlatformSource>> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return this.ID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return this.sPhone;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return this.iMovieID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return this.score;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return this.sActName;
    }

    public void setOriginalDrawing(String originalDrawing) {
        this.originalDrawing = originalDrawing;
    }

    public String getOriginalDrawing() {
        return this.originalDrawing;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }
}
