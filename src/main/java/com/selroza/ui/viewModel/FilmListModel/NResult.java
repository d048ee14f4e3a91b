/*
 * Holds one entry of FilmListModel's list: an int movie ID, name, director, actor, type, image and
 * play-time strings, int userStatus and sMovieStatus values, and ButtonData and ActCommentData
 * objects from the FilmReviewListModel package. Each field is set and read through its own getter
 * and setter, and no method links one field to another.
 */
package com.selroza.ui.viewModel.FilmListModel;

import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.ButtonData;

public class NResult {


    /**
     * Reads 0 until setIMovieID runs, and no range or uniqueness check is made.
     */
    private int iMovieID;

    public ButtonData getButtonData() {
        return buttonData;
    }

    public void setButtonData(ButtonData buttonData) {
        this.buttonData = buttonData;
    }

    public ActCommentData getActCommentData() {
        return actCommentData;
    }

    public void setActCommentData(ActCommentData actCommentData) {
        this.actCommentData = actCommentData;
    }

    /**
     * These are the same ButtonData and ActCommentData types that both review NResult classes use,
     * so a change to them affects all three.
     */
    private ButtonData buttonData;
    private ActCommentData actCommentData;

    private String sMovieName;
    private String sDirector;
    private String sActor;
    private String sMovieType;
    private String sImageUrl;
    /**
     * dPlayTime is kept as a String, so any parsing or formatting falls to the code that reads it.
     */
    private String dPlayTime;
    private int userStatus;

    /**
     * This pair uses a lowercase s after get and set, unlike the getSMovieName style of the other
     * fields.
     */
    public String getsMovieType() {
        return sMovieType;
    }

    public void setsMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSDirector(String sDirector) {
        this.sDirector = sDirector;
    }

    public String getSDirector() {
        return sDirector;
    }

    public void setSActor(String sActor) {
        this.sActor = sActor;
    }

    public String getSActor() {
        return sActor;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    /**
     * sMovieStatus is declared int, as is userStatus, and both read 0 until set.
     */
    private int sMovieStatus;
    public void setSMovieStatus(int sMovieStatus) {
        this.sMovieStatus = sMovieStatus;
    }

    public int getSMovieStatus() {
        return sMovieStatus;
    }
}
