/*
 * Wraps one response whose payload is this package's NResult, the details of a group pay order. It
 * also holds an int error code and a key string, added to whatever BaseResponseModel declares.
 */
package com.selroza.ui.viewModel.GetGroupPayOrderInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetGroupPayOrderInfoModel extends BaseResponseModel {
    /**
     * nErrCode : 0
     * nResult : {"Id":"33","payPrice":"20.00","payNum":"2","sName":"首映礼","sCityName":"深圳","actTime":"2016-11-02 15:45","ePayType":"微信","payAccount":0,"status":1,"second":8,"alertSecond":"1800"}
     */

    private int nErrCode;
    /**
     * The payload is null until setNResult is called, so callers of getNResult must handle its
     * absence.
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
