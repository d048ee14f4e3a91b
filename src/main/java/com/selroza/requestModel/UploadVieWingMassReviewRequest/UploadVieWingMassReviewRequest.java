/*
 * Request envelope for the mass review upload, a BaseRequestModel subclass that wraps one
 * UploadVieWingMassReviewParam through a plain getter and setter.
 */
package com.selroza.requestModel.UploadVieWingMassReviewRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UploadVieWingMassReviewRequest extends BaseRequestModel {

    private UploadVieWingMassReviewParam param;

    public UploadVieWingMassReviewParam getParam() {
        return param;
    }

    public void setParam(UploadVieWingMassReviewParam param) {
        this.param = param;
    }
}
