/*
 * Holds a user ID and a share string for a QueryUserHelpInfoRequest; share is null unless set,
 * while iUserID defaults to 0.
 */
package com.selroza.requestModel.QueryUserHelpInfoRequest;

public class QueryUserHelpInfoParam {
    private long iUserID;
    private String share;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
