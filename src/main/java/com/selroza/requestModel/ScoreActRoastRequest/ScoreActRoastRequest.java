/*
 * Extends BaseRequestModel with a ScoreActRoastRequestParam payload, exposed through getParam and
 * setParam; it is null until set.
 */
package com.selroza.requestModel.ScoreActRoastRequest;

import com.selroza.requestModel.BaseRequestModel;

/**
 * 评分活动  吐槽请求
 */

public class ScoreActRoastRequest extends BaseRequestModel {


    private ScoreActRoastRequestParam param;

    public ScoreActRoastRequestParam getParam() {
        return param;
    }

    public void setParam(ScoreActRoastRequestParam param) {
        this.param = param;
    }
}
