/*
 * Pairs an int code with one NResult of this package. Unlike the Ybc models, it has no key field,
 * and its accessors use the lower-case getnErrCode spelling.
 */
package com.selroza.ui.viewModel.cinemaRoomMoiveData;

import com.selroza.ui.viewModel.BaseResponseModel;

public class cinemaRoomMoiveDataModel extends BaseResponseModel {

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
