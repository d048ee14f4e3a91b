/*
 * Holds a response with an int nErrCode, a String key and one NResult of this package, which
 * carries an SCityList. Each field keeps its default of 0 or null until set.
 */
package com.selroza.ui.viewModel.GetCashCityModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetCashCityModel extends BaseResponseModel {
    private int nErrCode;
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
