/*
 * Response holder with an int error code, this package's NResult and its own order ID string,
 * added to BaseResponseModel. It has the same layout as AliPayModel, except that the result type
 * carries a WeixinPay record instead of a string.
 */
package com.selroza.ui.viewModel.PayModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class WEXModel extends BaseResponseModel {

    private int nErrCode;
    private NResult nResult;
    /**
     * This is separate from nResult.outerOrderId and nResult.order.outerOrderId, so the three can
     * hold different values.
     */
    private String outerOrderId;

    /**
     * @return the outerOrderId
     */
    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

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


}
