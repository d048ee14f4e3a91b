/*
 * Pairs an int error code, a key String and an NResult from this same package with whatever
 * BaseResponseModel carries; every accessor only stores or returns its field.
 */
package com.selroza.ui.viewModel.SetGoodsAdressModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class SetGoodsAdressModel extends BaseResponseModel {

    /**
     * Reads 0 until set, so an unset code and a real 0 look the same.
     */
    private int nErrCode;
    private String key;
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

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }

}
