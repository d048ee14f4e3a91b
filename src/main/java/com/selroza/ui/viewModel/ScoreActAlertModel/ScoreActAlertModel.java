/*
 * Response holder with an error code, a key and an NResult wrapping ScoreData; unlike several
 * models beside it, it does not extend BaseResponseModel.
 */
package com.selroza.ui.viewModel.ScoreActAlertModel;

/**
 * 获每部影片的每日的评分活动
 */

public class ScoreActAlertModel {

    private int nErrCode;
    /**
     * Null by default, so getNResult returns null until a value is set.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return this.nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}
