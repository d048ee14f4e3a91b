/*
 * Wraps a hot-list response: an int error code, an NResult with the movie lists, an NActivity
 * block and a key string, each set and read through plain accessors on top of BaseResponseModel.
 */
package com.selroza.ui.viewModel.MovieHotListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class MovieHotListModel extends BaseResponseModel {

    /**
     * Reads 0 until setNErrCode is called.
     */
    private int nErrCode;

    private NResult nResult;

    private NActivity nActivity;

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

    public void setNActivity(NActivity nActivity) {
        this.nActivity = nActivity;
    }

    public NActivity getNActivity() {
        return nActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
