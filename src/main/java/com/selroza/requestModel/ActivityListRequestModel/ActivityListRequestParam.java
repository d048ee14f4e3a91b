/*
 * Holds one int page number for a paged list request; it is zero until set.
 */
package com.selroza.requestModel.ActivityListRequestModel;

public class ActivityListRequestParam {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
