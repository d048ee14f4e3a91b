/*
 * Carries a user id and an integer alias status. Both are primitives, so either reads 0 if it is
 * never set.
 */
package com.selroza.requestModel.SetAliasRequestModel;

public class SetAliasRequestParam {
    private long iUserID;

    private int aliasStatus;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getAliasStatus() {
        return aliasStatus;
    }

    public void setAliasStatus(int aliasStatus) {
        this.aliasStatus = aliasStatus;
    }
}
