/*
 * Request envelope for the file comment upload: it extends BaseRequestModel and holds one
 * UploadFileCommentParam, which is null until setParam is called.
 */
package com.selroza.requestModel.UploadFileCommentRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UploadFileCommentRequest extends BaseRequestModel {
    private UploadFileCommentParam param;

    public UploadFileCommentParam getParam() {
        return param;
    }

    public void setParam(UploadFileCommentParam param) {
        this.param = param;
    }
}
