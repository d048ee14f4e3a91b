/*
 * Wraps one response whose payload is this package's NResult, a flat record with item, status,
 * post and receive fields. It also holds an int error code and a key string, added to
 * BaseResponseModel.
 */
package com.selroza.ui.viewModel.GetGoodInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetGoodInfoModel extends BaseResponseModel{


    /**
     * nErrCode : 0
     * nResult : {"date_at":"2016-08-06","dCreateTime":"","dUpdateTime":"2016-08-06 08:35:13","outerOrderId":"","image":"","sActiveName":"限时百万苹果免费送","sItemName":"iphone7 puls","date_end":"","join_id":"10","status":"10","post_by":"快递","num":1}
     */

    private int nErrCode;
    /**
     * The payload is null until setNResult is called.
     */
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
