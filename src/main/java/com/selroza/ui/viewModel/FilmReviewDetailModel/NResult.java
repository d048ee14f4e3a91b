/*
 * Gathers the four parts of a detail response: ButtonData and ActCommentData imported from the
 * FilmReviewListModel package, and MovieCommentData and MovieInfo from this package.
 */
package com.selroza.ui.viewModel.FilmReviewDetailModel;

import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.ButtonData;

public class NResult {

    private ButtonData buttonData;
    private ActCommentData actCommentData;
    /**
     * These resolve to this package's classes rather than the same-named ones in
     * FilmReviewListModel, because only ButtonData and ActCommentData are imported, and here
     * movieCommentData is a single object rather than a list.
     */
    private MovieCommentData movieCommentData;
    private MovieInfo movieInfo;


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

    public void setMovieCommentData(MovieCommentData movieCommentData) {
        this.movieCommentData = movieCommentData;
    }

    public MovieCommentData getMovieCommentData() {
        return movieCommentData;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

}
