/*
 * Response holder that adds an int error code, a result object and a key string to
 * BaseResponseModel, with plain accessors and no checks.
 */
package com.selroza.ui.viewModel.OtherPayModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class OtherPayModel extends BaseResponseModel {



    private int nErrCode;
    /**
     * This is the NResult in this package, not one of the same-named classes in the other model
     * packages, so the imports decide which shape a caller gets.
     */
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
