/*
 * Collects the data for one upload in this package. It holds order, user and movie ids, a
 * MovieData, a UserComment whose images are grouped into nested lists, PlatformSource entries,
 * rule and end-time text, two booleans and the file-count limits. Every field is private and is
 * reached only through a getter and setter pair that stores and returns the value unchanged.
 * References stay null and numbers and flags stay 0 and false until they are set, so callers need
 * null checks before reading into userComment, movieData or platformSource.
 */
package com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel;

import java.util.ArrayList;

public class NResult {
    private String outerOrderId;
    private UserComment userComment;
    private int iUserID;
    private int iMovieID;
    private int source;
    private MovieData movieData;
    private String sSPCommentRule;
    /**
     * Independent of the int source field; neither setter updates the other.
     */
    private boolean isSource;
    /**
     * getPlatformSource returns this same ArrayList rather than a copy, so changes made through
     * the returned list show up here.
     */
    private ArrayList<PlatformSource> platformSource;
    private String dSPCommentEndTime;
    private boolean isUpload;
    /**
     * Its upper-case name lets setId assign it without this., since the parameter id differs only
     * in case.
     */
    private String Id;
    private int iPayNum;
    /**
     * Neither setFileMinCount nor setFileMaxCount compares the two, so a minimum above the
     * maximum, such as 4 and 1, is stored as is; both default to 0.
     */
    private int fileMinCount;
    private int fileMaxCount;
    private String fileCountMemo;

    /**
     * Uses a lower-case i after get, unlike getIUserID and getIMovieID, so this exact spelling is
     * required.
     */
    public int getiPayNum() {
        return iPayNum;
    }

    public void setiPayNum(int iPayNum) {
        this.iPayNum = iPayNum;
    }

    public int getFileMinCount() {
        return fileMinCount;
    }

    public void setFileMinCount(int fileMinCount) {
        this.fileMinCount = fileMinCount;
    }

    public int getFileMaxCount() {
        return fileMaxCount;
    }

    public void setFileMaxCount(int fileMaxCount) {
        this.fileMaxCount = fileMaxCount;
    }

    public String getFileCountMemo() {
        return fileCountMemo;
    }

    public void setFileCountMemo(String fileCountMemo) {
        this.fileCountMemo = fileCountMemo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public UserComment getUserComment() {
        return userComment;
    }

    public void setUserComment(UserComment userComment) {
        this.userComment = userComment;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return this.iMovieID;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return this.source;
    }

    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

    public MovieData getMovieData() {
        return this.movieData;
    }

    public void setSSPCommentRule(String sSPCommentRule) {
        this.sSPCommentRule = sSPCommentRule;
    }

    public String getSSPCommentRule() {
        return this.sSPCommentRule;
    }

    public void setIsSource(boolean isSource) {
        this.isSource = isSource;
    }

    public boolean getIsSource() {
        return this.isSource;
    }

    public void setPlatformSource(ArrayList<PlatformSource> platformSource) {
        this.platformSource = platformSource;
    }

    public ArrayList<PlatformSource> getPlatformSource() {
        return this.platformSource;
    }

    public void setDSPCommentEndTime(String dSPCommentEndTime) {
        this.dSPCommentEndTime = dSPCommentEndTime;
    }

    public String getDSPCommentEndTime() {
        return this.dSPCommentEndTime;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean getIsUpload() {
        return this.isUpload;
    }
}
