/*
 * Groups a count, a list of MovieCommentData, an ActCommentData, a ButtonData and a template
 * String, each set and read on its own with no logic. Java serialization of an instance also
 * serializes every non-null object it references, so those objects must be serializable when that
 * path is used.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.ButtonData;

import java.io.Serializable;
import java.util.List;

public class MovieCommnet implements Serializable {

    /**
     * count is not computed from movieCommentData, so setting a list of four entries leaves count
     * at its earlier value.
     */
    private int count;
    private List<MovieCommentData> movieCommentData;
    private ActCommentData actCommentData;
    private ButtonData buttonData;
    private String  sTemplateContent;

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

    public String getsTemplateContent() {
        return sTemplateContent;
    }

    public void setsTemplateContent(String sTemplateContent) {
        this.sTemplateContent = sTemplateContent;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setMovieCommentData(List<MovieCommentData> movieCommentData) {
        this.movieCommentData = movieCommentData;
    }

    public List<MovieCommentData> getMovieCommentData() {
        return movieCommentData;
    }

}
