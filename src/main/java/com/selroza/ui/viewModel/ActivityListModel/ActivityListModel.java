/*
 * Wraps a list response: an error code, the list of Activity entries and a key, plus the
 * description it inherits.
 */
package com.selroza.ui.viewModel.ActivityListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class ActivityListModel extends BaseResponseModel {
    private int nErrCode;
    private List<Activity> nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<Activity> nResult) {
        this.nResult = nResult;
    }
    /**
     * Returns the stored list reference itself, which is null until it is set, so callers share
     * any changes made to it.
     */
    public List<Activity> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }
}
