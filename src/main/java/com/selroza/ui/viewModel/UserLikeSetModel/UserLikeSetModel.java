/*
 * A reply that extends BaseResponseModel with only an integer error code and a key; until they are
 * set, the code reads 0 and the key null.
 */
package com.selroza.ui.viewModel.UserLikeSetModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UserLikeSetModel extends BaseResponseModel {

    private int nErrCode;
    private String key;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
