/*
 * Subclass of BaseRequestModel whose only added state is a LaunchUserHelpParam, read and replaced
 * by reference through getParam and setParam.
 */
package com.selroza.requestModel.LaunchUserHelp;

import com.selroza.requestModel.BaseRequestModel;

public class LaunchUserHelpRequestModel extends BaseRequestModel {
    private LaunchUserHelpParam param;

    public LaunchUserHelpParam getParam() {
        return param;
    }

    public void setParam(LaunchUserHelpParam param) {
        this.param = param;
    }
}
