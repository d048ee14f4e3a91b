/*
 * Extends BaseResponseModel with the same three fields as the photo response: an error code, a
 * nested NResult and a key. Its accessors, such as getnErrCode, keep a lowercase letter after get
 * and set.
 */
package com.selroza.ui.viewModel.YbcMoviesModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcMoviesModel extends BaseResponseModel {

    private NResult nResult;
    private String key;
    private int nErrCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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
