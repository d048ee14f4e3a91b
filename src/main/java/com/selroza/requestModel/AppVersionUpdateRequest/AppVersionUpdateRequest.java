/*
 * Extends BaseRequestModel with a single AppVersionUpdateParam holder, which stays null until
 * setParam is called.
 */
package com.selroza.requestModel.AppVersionUpdateRequest;

import com.selroza.requestModel.BaseRequestModel;

public class AppVersionUpdateRequest extends BaseRequestModel {
    private AppVersionUpdateParam param;

    public AppVersionUpdateParam getParam() {
        return param;
    }

    public void setParam(AppVersionUpdateParam param) {
        this.param = param;
    }
}
