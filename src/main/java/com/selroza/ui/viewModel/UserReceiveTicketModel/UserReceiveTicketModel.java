package com.selroza.ui.viewModel.UserReceiveTicketModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * Reply for the received-ticket request. It extends BaseResponseModel with an error code, a key,
 * and the NResult whose list holds the UserCenterInfo entries. Its fields start at 0 and null and
 * change only through the setters.
 */
public class UserReceiveTicketModel extends BaseResponseModel {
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
