/*
 * Wraps a single NResult from this package, which groups the user's movie, info and film lists,
 * together with an integer error code and a key.
 */
package com.selroza.ui.viewModel.GetUserHomeUserOrder;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetUserHomeUserOrderModel extends BaseResponseModel {

    /**
     * Reads 0 until set, as with any int field.
     */
    private int nErrCode;
    private NResult nResult;
    private String key;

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

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
