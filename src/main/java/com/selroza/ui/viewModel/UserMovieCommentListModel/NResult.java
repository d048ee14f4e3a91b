/*
 * Pairs a count with the list of MovieCommentData entries. The count is stored separately, and
 * nothing here ties it to the list's size.
 */
package com.selroza.ui.viewModel.UserMovieCommentListModel;

import java.util.List;

public class NResult {
    private int count;
    private List<MovieCommentData> movieCommentData;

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
