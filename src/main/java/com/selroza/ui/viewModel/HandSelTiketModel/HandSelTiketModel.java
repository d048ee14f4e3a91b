/*
 * Wraps one reply made of an int error code, an NResult holding a MovieInfo and a user level, and
 * a key string. It implements Serializable, as do its NResult and MovieInfo.
 */
package com.selroza.ui.viewModel.HandSelTiketModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.io.Serializable;

public class HandSelTiketModel extends BaseResponseModel implements Serializable{
    private int nErrCode;
    /**
     * Refers to this package's NResult, not to the same-named classes in the other two packages.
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
