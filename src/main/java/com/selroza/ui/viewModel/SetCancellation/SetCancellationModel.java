/*
 * Response model extending BaseResponseModel with an error code, a key and a payload of this
 * package's NResult type.
 */
package com.selroza.ui.viewModel.SetCancellation;

import com.selroza.ui.viewModel.BaseResponseModel;

public class SetCancellationModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Named with its full package so this field and its accessors bind to this package's NResult
     * among the several classes of that name.
     */
    private com.selroza.ui.viewModel.SetCancellation.NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(com.selroza.ui.viewModel.SetCancellation.NResult nResult) {
        this.nResult = nResult;
    }

    public com.selroza.ui.viewModel.SetCancellation.NResult getNResult() {
        return this.nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}
