/*
 * Holds a QR-code lookup response as a mutable bean with an error code, a result, an OrderData
 * record and a key. Unlike the other response models here, it does not extend BaseResponseModel,
 * so it carries only these fields.
 */
package com.selroza.ui.viewModel.GetOrderQrInfoModel;

/**
 * Describe:获取二维码
 */
public class GetOrderQrInfo {

    private int nErrCode;
    private NResult nResult;
    private OrderData orderData;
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

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
