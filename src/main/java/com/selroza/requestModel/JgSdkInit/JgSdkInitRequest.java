/*
 * Pairs the inherited BaseRequestModel fields with a JgSdkInitParam payload, and param stays null
 * on a new instance until setParam is called.
 */
package com.selroza.requestModel.JgSdkInit;

import com.selroza.requestModel.BaseRequestModel;

public class JgSdkInitRequest extends BaseRequestModel {

    private JgSdkInitParam param;

    public JgSdkInitParam getParam() {
        return param;
    }

    public void setParam(JgSdkInitParam param) {
        this.param = param;
    }
}
