/*
 * Wraps one reply made of an int error code, this package's NResult and a key string. Unlike
 * HandSelTiketModel, it does not declare Serializable itself.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class HandSelTiketNewModel extends BaseResponseModel {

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
