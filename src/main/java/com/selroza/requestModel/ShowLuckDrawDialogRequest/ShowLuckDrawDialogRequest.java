/*
 * Request envelope for the luck draw dialog call, adding one ShowLuckDrawDialogRequestParam field
 * to what BaseRequestModel already carries.
 */
package com.selroza.requestModel.ShowLuckDrawDialogRequest;

import com.selroza.requestModel.BaseRequestModel;

public class ShowLuckDrawDialogRequest extends BaseRequestModel {

    private ShowLuckDrawDialogRequestParam param;

    public ShowLuckDrawDialogRequestParam getParam() {
        return param;
    }

    public void setParam(ShowLuckDrawDialogRequestParam param) {
        this.param = param;
    }
}
