/*
 * Adds a SaveInviteImageParam payload to BaseRequestModel; getParam returns the stored reference,
 * which is null until setParam runs.
 */
package com.selroza.requestModel.SaveInviteImageRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SaveInviteImageRequest extends BaseRequestModel {


    private SaveInviteImageParam param;

    public SaveInviteImageParam getParam() {
        return param;
    }

    public void setParam(SaveInviteImageParam param) {
        this.param = param;
    }
}
