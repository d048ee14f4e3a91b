/*
 * Holds one page number, kept as a string rather than an int.
 */
package com.selroza.requestModel.PageUploadRequest;

public class PageInfo {

    private String pageNo;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
