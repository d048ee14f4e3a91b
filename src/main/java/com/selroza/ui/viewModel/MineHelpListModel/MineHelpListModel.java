/*
 * Wraps a response on top of BaseResponseModel that carries an error code, a String key and a list
 * of this package's NResult entries. Each field only holds what is set, so nErrCode is 0 and the
 * others are null until then.
 */
package com.selroza.ui.viewModel.MineHelpListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class MineHelpListModel extends BaseResponseModel {
    private String key;

    private int nErrCode;
    private List<NResult> nResult;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<NResult> nResult) {
        this.nResult = nResult;
    }

    public List<NResult> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }


}
