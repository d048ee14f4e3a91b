/*
 * Stores the details of one movie as private fields, each with its own getter and setter. The text
 * fields (name, image address, score, director, actors, play time and movie type) start as null,
 * and the id, status and TimeisNull ints start at 0. Nothing is checked or converted on the way in
 * or out, so a score or a play time comes back as exactly the text that was set.
 */
package com.selroza.ui.viewModel.UploadFileCommentModel;

public class MovieData {
    private String sMovieName;
    private String sImageUrl;
    private int iMovieID;
    /**
     * Held as a String despite the i prefix, so getIMovieScore returns the text unparsed, or null
     * if it was never set.
     */
    private String iMovieScore;
    private String sDirector;
    private String sActor;
    /**
     * Kept as a String; no date parsing or formatting happens in this class.
     */
    private String dPlayTime;
    private String sMovieType;
    /**
     * Held as an int despite the s prefix; setSMovieStatus accepts any int without a range check.
     */
    private int sMovieStatus;
    /**
     * Begins with an upper-case letter, so setTimeisNull can assign it without this., because the
     * parameter timeisNull differs only in case.
     */
    private int TimeisNull;

    public int getTimeisNull() {
        return TimeisNull;
    }

    public void setTimeisNull(int timeisNull) {
        TimeisNull = timeisNull;
    }

    public void setSMovieStatus(int sMovieStatus){
        this.sMovieStatus = sMovieStatus;
    }
    public int getSMovieStatus(){
        return this.sMovieStatus;
    }
    public void setSMovieName(String sMovieName){
        this.sMovieName = sMovieName;
    }
    public String getSMovieName(){
        return this.sMovieName;
    }
    public void setSImageUrl(String sImageUrl){
        this.sImageUrl = sImageUrl;
    }
    public String getSImageUrl(){
        return this.sImageUrl;
    }
    public void setIMovieID(int iMovieID){
        this.iMovieID = iMovieID;
    }
    public int getIMovieID(){
        return this.iMovieID;
    }
    public void setIMovieScore(String iMovieScore){
        this.iMovieScore = iMovieScore;
    }
    public String getIMovieScore(){
        return this.iMovieScore;
    }
    public void setSDirector(String sDirector){
        this.sDirector = sDirector;
    }
    public String getSDirector(){
        return this.sDirector;
    }
    public void setSActor(String sActor){
        this.sActor = sActor;
    }
    public String getSActor(){
        return this.sActor;
    }
    public void setDPlayTime(String dPlayTime){
        this.dPlayTime = dPlayTime;
    }
    public String getDPlayTime(){
        return this.dPlayTime;
    }
    public void setSMovieType(String sMovieType){
        this.sMovieType = sMovieType;
    }
    public String getSMovieType(){
        return this.sMovieType;
    }
}
