/*
 * Holds one movie recommendation response: an integer code, a list of this package's NResult
 * entries, a key and a week-info string, each stored and returned unchanged with no checks.
 */
package com.selroza.ui.viewModel.MovieRecommendListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class MovieRecommendListModel extends BaseResponseModel {
    private int nErrCode;
    private List<NResult> nResult;
    private String key;
    private String weekInfo;

    public String getWeekInfo() {
        return weekInfo;
    }

    public void setWeekInfo(String weekInfo) {
        this.weekInfo = weekInfo;
    }

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<NResult> nResult) {
        this.nResult = nResult;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model; it is null
     * until set.
     */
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
