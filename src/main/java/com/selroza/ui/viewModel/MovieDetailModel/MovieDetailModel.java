/*
 * Wraps an error code, a String key and one NResult on top of BaseResponseModel, and is
 * Serializable. The unqualified name NResult resolves to the class of that name in this package,
 * not to the list-entry NResult of the MineHelpListModel package.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.io.Serializable;

public class MovieDetailModel extends BaseResponseModel implements Serializable{
    private String key;

    private int nErrCode;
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
