/*
 * Extends BaseResponseModel with an int nErrCode and an NResult payload. The accessors are spelled
 * getNErrCode and getnResult with different capitalisation, so any code that looks them up by name
 * must match each spelling.
 */
package com.selroza.ui.viewModel.GetCardInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetCardInfoModel extends BaseResponseModel {

    private int nErrCode;
    private NResult nResult;

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public NResult getnResult() {
        return nResult;
    }

    public void setnResult(NResult nResult) {
        this.nResult = nResult;
    }
}
