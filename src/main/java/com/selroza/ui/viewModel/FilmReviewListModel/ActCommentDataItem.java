/*
 * A serializable record of four independent fields: id, actName and outerOrderId as strings, and
 * source as an int. The accessors store and return values unchanged. Java derives its
 * serialization id from the class shape, so adding or renaming fields changes that id.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

import java.io.Serializable;

public class ActCommentDataItem implements Serializable {

    private String id;
    private String actName;
    private int source;
    private String outerOrderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
}
