/*
 * Holds a response with an int nErrCode, a String key and a list of this package's NResult. Until
 * the setters run, the number reads as 0 and the list and key read as null.
 */
package com.selroza.ui.viewModel.GetCardCityModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class GetCardCityModel extends BaseResponseModel {
    private int nErrCode;
    private List<NResult> nResult;
    private String key;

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
