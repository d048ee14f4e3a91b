/*
 * Subclass of BaseRequestModel whose added payload is a PageUploadRequestParam grouping user,
 * terminal and page information.
 */
package com.selroza.requestModel.PageUploadRequest;

import com.selroza.requestModel.BaseRequestModel;

public class PageUploadRequestModel extends BaseRequestModel {

    private PageUploadRequestParam param;

    public PageUploadRequestParam getParam() {
        return param;
    }

    public void setParam(PageUploadRequestParam param) {
        this.param = param;
    }

}
