/*
 * Holds an int status and a list of ActCommentDataItem. Both classes implement Serializable, so
 * Java serialization of the whole needs only a serializable list implementation assigned to data.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

import java.io.Serializable;
import java.util.List;

public class ActCommentData implements Serializable {

    private int status;
    private List<ActCommentDataItem> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ActCommentDataItem> getData() {
        return data;
    }

    public void setData(List<ActCommentDataItem> data) {
        this.data = data;
    }
}
