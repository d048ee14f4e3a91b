/*
 * Parameter object for the file comment upload, carrying an ID, an outer order ID, the user and
 * movie IDs, and a source code.
 */
package com.selroza.requestModel.UploadFileCommentRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadFileCommentParam {
    private  String        ID;
    private String      outerOrderId;
    /**
     * The user ID, movie ID and source are primitives, so each reads 0 until set.
     */
    private long        iUserID;
    private int         iMovieID;
    private int         source;

    /**
     * Fixes the serialized key as Id, even though the field is spelled ID.
     */
    @JSONField(name = "Id")
    public String getID() {
        return ID;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
