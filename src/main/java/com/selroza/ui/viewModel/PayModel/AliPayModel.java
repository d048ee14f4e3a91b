/*
 * Response holder with an int error code, an AliNResult result and its own order ID string, added
 * to BaseResponseModel.
 */
package com.selroza.ui.viewModel.PayModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class AliPayModel extends BaseResponseModel {


    private int nErrCode;
    private AliNResult nResult;
    /**
     * An order ID can live here, in nResult and in nResult.order. These are three separate fields
     * with no copying between them, so code that reads one must know which one its source filled.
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

    public void setNResult(AliNResult nResult) {
        this.nResult = nResult;
    }
    public AliNResult getNResult() {
        return nResult;
    }


}
