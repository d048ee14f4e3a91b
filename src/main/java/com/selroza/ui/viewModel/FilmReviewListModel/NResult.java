/*
 * Bundles list results: button and action data, a movie status holder, an int count, and two
 * lists, one of comment records and one of MovieList entries.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

import java.util.List;

public class NResult {

    private ButtonData buttonData;
    private ActCommentData actCommentData;
    private MovieInfo movieInfo;
    /**
     * count is stored apart from movieCommentData and is never checked against that list's size,
     * so the two can differ.
     */
    private int count;
    private List<MovieCommentData> movieCommentData;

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

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    private List<MovieList> movieList;


    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Both list setters store the reference they are given, and both lists stay null until set, so
     * callers must handle null as well as empty.
     */
    public void setMovieCommentData(List<MovieCommentData> movieCommentData) {
        this.movieCommentData = movieCommentData;
    }

    public List<MovieCommentData> getMovieCommentData() {
        return movieCommentData;
    }

    public void setMovieList(List<MovieList> movieList) {
        this.movieList = movieList;
    }

    public List<MovieList> getMovieList() {
        return movieList;
    }




}
