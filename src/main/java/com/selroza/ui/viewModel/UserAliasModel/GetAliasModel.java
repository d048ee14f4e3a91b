/*
 * Holds an error code, a key and a result that is a plain String rather than a nested object,
 * unlike the other holders here, so reading it yields text only.
 */
package com.selroza.ui.viewModel.UserAliasModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * description ：获取别名的信息
 */
public class GetAliasModel extends BaseResponseModel{

    /**
     * nErrCode : 0
     * nResult : 0
     */

    private int nErrCode;
    /**
     * Typed String although the note above shows 0, so a numeric check needs Integer.parseInt or a
     * text comparison such as "0".equals(getNResult()).
     */
    private String nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(String nResult) {
        this.nResult = nResult;
    }

    public String getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
