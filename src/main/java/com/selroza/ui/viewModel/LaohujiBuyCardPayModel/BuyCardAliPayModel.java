/*
 * Holds one BuyCardAliPayBody as nResult, plus nErrCode and key, on top of BaseResponseModel. It
 * matches BuyCardWXPayModel field for field except for the body type.
 */
package com.selroza.ui.viewModel.LaohujiBuyCardPayModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class BuyCardAliPayModel extends BaseResponseModel{

    private int nErrCode;
    private BuyCardAliPayBody nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(BuyCardAliPayBody nResult) {
        this.nResult = nResult;
    }

    public BuyCardAliPayBody getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
