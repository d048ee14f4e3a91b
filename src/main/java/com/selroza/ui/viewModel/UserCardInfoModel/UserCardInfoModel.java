/*
 * Reply holder for the card list: an error code, a key and this package's NResult, whose list
 * carries the UserCarInfo entries. A null nResult or list means that level was never set.
 */
package com.selroza.ui.viewModel.UserCardInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UserCardInfoModel extends BaseResponseModel {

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
