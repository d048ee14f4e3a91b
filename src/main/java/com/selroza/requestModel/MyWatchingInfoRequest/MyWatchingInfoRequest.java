/*
 * Pairs the BaseRequestModel fields with a MyWatchingInfoParam that carries one user id, and
 * getParam returns null until setParam has been called.
 */
package com.selroza.requestModel.MyWatchingInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

/**
 * description: 历史看过
 *
 */
public class MyWatchingInfoRequest extends BaseRequestModel {
    private MyWatchingInfoParam param;

    public MyWatchingInfoParam getParam() {
        return param;
    }

    public void setParam(MyWatchingInfoParam param) {
        this.param = param;
    }

    }
