/*
 * Extends BaseResponseModel with an error code, a key and an NResult whose only field is Msgcode.
 * Callers read the nested value through getNResult().getMsgcode().
 */
package com.selroza.ui.viewModel.AuthenticationModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * @Description: 手机验证验证码返回实体类
 */
public class AuthenticationModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * No import is given, so this is the NResult in this same package, not the same-named classes
     * in other model packages.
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
