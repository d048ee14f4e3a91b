/*
 * Wraps a response in BaseResponseModel with an int nErrCode, a String key and this package's
 * NResult payload. Each setter stores its argument directly, and fields never set read back as 0
 * or null.
 */
package com.selroza.ui.viewModel.LaohujiJoinedInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaohujiJoinedInfoModel extends BaseResponseModel{
    private int nErrCode;

    private String key;
    private NResult nResult;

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
