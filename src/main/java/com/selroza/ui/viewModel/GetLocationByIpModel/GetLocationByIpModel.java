/*
 * Holds a location lookup response as a mutable bean, adding an int error code, a result object
 * and a string key to what BaseResponseModel carries, each set and read unchanged with no checks.
 */
package com.selroza.ui.viewModel.GetLocationByIpModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 根据ip获取定位模型
 */
public class GetLocationByIpModel extends BaseResponseModel {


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
