/*
 * Extends BaseResponseModel for an order detail with an int error code, the order's NResult and a
 * key. getNResult returns null until setNResult runs, so reading order fields through it needs a
 * null check.
 */
package com.selroza.ui.viewModel.YbcOrderDetailModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcOrderDetailModel extends BaseResponseModel {

    /**
     * nErrCode : 错误码
     */
    private int nErrCode;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    private NResult nResult;

    public void setNResult(NResult NResult) {
        this.nResult = NResult;
    }

    public NResult getNResult() {
        return nResult;
    }

    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
