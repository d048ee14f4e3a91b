/*
 * Adds an int error code to whatever BaseResponseModel provides; it reads 0 until setnErrCode
 * stores another value.
 */
package com.selroza.ui.viewModel.SpOrderInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class SpOrderInfoModel extends BaseResponseModel {

    /**
     * Has no access modifier, so code in the same package can read or write it directly as well as
     * through the accessors.
     */
    int nErrCode;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
}
