/*
 * Adds an error code and a Serializable NResult to BaseResponseModel.
 */
package com.selroza.ui.viewModel.BuyCardPayInformModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * @description: 购卡支付成功后返回的信息
 */
public class BuyCardPayInformModel extends BaseResponseModel {

    private int nErrCode;

    private NResult nResult;

    /**
     * The lowercase n after get gives JavaBeans property nErrCode, unlike the getNErrCode form
     * used by other models here.
     */
    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public NResult getnResult() {
        return nResult;
    }

    public void setnResult(NResult nResult) {
        this.nResult = nResult;
    }

}
