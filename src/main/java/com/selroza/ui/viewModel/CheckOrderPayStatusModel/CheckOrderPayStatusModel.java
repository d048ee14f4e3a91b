/*
 * Pairs an int code with this package's NResult; its accessors keep a lowercase n, as in
 * getnErrCode, unlike the capitalised getNErrCode of the other models.
 */
package com.selroza.ui.viewModel.CheckOrderPayStatusModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CheckOrderPayStatusModel extends BaseResponseModel {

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
