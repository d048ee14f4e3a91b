/*
 * Carries one integer error code on top of whatever BaseResponseModel supplies, read and written
 * through a single getter and setter pair.
 */
package com.selroza.ui.viewModel.LaohujiSetReceiveModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaohujiSetReceiveModel extends BaseResponseModel {
    private int nErrCode;

    /**
     * The accessor is spelled getnErrCode, with a lowercase n, unlike the getNErrCode used by the
     * sibling response models, so callers must use this exact spelling.
     */
    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

}
