/*
 * Pairs an int code with one NResult of this package using getnErrCode-style accessors; nResult
 * stays null and nErrCode stays 0 until their setters run.
 */
package com.selroza.ui.viewModel.getIpCityModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class getIpCityModel extends BaseResponseModel {


    private int nErrCode;
    private NResult nResult;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public NResult getnResult() {
        return nResult;
    }

    public void setnResult(NResult nResult) {
        this.nResult = nResult;
    }

}
