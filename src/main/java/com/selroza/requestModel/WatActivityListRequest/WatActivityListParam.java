/*
 * Holds one int page number, zero until set, for a paged list request.
 */
package com.selroza.requestModel.WatActivityListRequest;

public class WatActivityListParam {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
