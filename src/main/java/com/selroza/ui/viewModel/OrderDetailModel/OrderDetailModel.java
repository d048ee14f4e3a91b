/*
 * Holds an order detail response: an integer code and one NResult, not a list, each stored
 * unchanged; reaching the order info needs null checks at both levels.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class OrderDetailModel extends BaseResponseModel {

    private int nErrCode;
    private NResult nResult;


    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }

}
