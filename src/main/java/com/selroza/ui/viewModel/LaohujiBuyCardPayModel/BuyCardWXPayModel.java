/*
 * Holds one BuyCardWXPayBody as nResult, with nErrCode and key, on top of BaseResponseModel.
 * nResult stays null until setNResult runs, so a call like getNResult().getPay() needs it set
 * first.
 */
package com.selroza.ui.viewModel.LaohujiBuyCardPayModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 购买会员卡微信支付
 *
 */
public class BuyCardWXPayModel extends BaseResponseModel{

    private int nErrCode;
    private BuyCardWXPayBody nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(BuyCardWXPayBody nResult) {
        this.nResult = nResult;
    }

    public BuyCardWXPayBody getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
