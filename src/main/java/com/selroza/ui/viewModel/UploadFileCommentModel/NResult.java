/*
 * Groups the data for one comment upload. It holds an order id and a user id, a movie id with its
 * MovieData, an existing UserComment, a list of PlatformSource entries, rule and end-time text,
 * two booleans and file-count limits. Each member is a private field with a getter and a setter
 * that store and return values exactly as given. Object fields stay null, and ints and booleans
 * stay 0 and false, until they are set, so readers must null-check userComment, movieData and
 * platformSource before going into them.
 */
package com.selroza.ui.viewModel.UploadFileCommentModel;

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
     * Stored separately from the int source field; setting one never changes the other.
     */
    private boolean isSource;
    /**
     * getPlatformSource returns this same ArrayList, not a copy, so adding or removing entries
     * through it changes the list held here.
     */
    private ArrayList<PlatformSource> platformSource;
    private String dSPCommentEndTime;
    private boolean isUpload;
    /**
     * Starts with an upper-case letter, so setId assigns it without this.; the parameter id
     * differs from Id only in case.
     */
    private String Id;
    private int iPayNum;
    /**
     * No setter checks that fileMinCount is at most fileMaxCount, so a minimum of 5 and a maximum
     * of 2 are stored as given; both start at 0.
     */
    private int fileMinCount;
    private int fileMaxCount;
    private String fileCountMemo;

    /**
     * Spelled with a lower-case i after get, unlike getIUserID and getIMovieID, so callers must
     * use exactly this spelling.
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

    public void setIUserID(int iUserID){
        this.iUserID = iUserID;
    }
    public int getIUserID(){
        return iUserID;
    }
    public void setIMovieID(int iMovieID){
        this.iMovieID = iMovieID;
    }
    public int getIMovieID(){
        return this.iMovieID;
    }
    public void setSource(int source){
        this.source = source;
    }
    public int getSource(){
        return this.source;
    }
    public void setMovieData(MovieData movieData){
        this.movieData = movieData;
    }
    public MovieData getMovieData(){
        return this.movieData;
    }
    public void setSSPCommentRule(String sSPCommentRule){
        this.sSPCommentRule = sSPCommentRule;
    }
    public String getSSPCommentRule(){
        return this.sSPCommentRule;
    }
    public void setIsSource(boolean isSource){
        this.isSource = isSource;
    }
    public boolean getIsSource(){
        return this.isSource;
    }
    public void setPlatformSource(ArrayList<PlatformSource> platformSource){
        this.platformSource = platformSource;
    }
    public ArrayList<PlatformSource> getPlatformSource(){
        return this.platformSource;
    }
    public void setDSPCommentEndTime(String dSPCommentEndTime){
        this.dSPCommentEndTime = dSPCommentEndTime;
    }
    public String getDSPCommentEndTime(){
        return this.dSPCommentEndTime;
    }
    public void setIsUpload(boolean isUpload){
        this.isUpload = isUpload;
    }
    public boolean getIsUpload(){
        return this.isUpload;
    }
}
