/*
 * Adds nErrCode, key and a list of order entries to BaseResponseModel. The NResult used here is
 * the one in this same package, since no other NResult is imported.
 */
package com.selroza.ui.viewModel.LaohujiActitivtyOrderModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

/**
 * 老虎机单个订单状态
 *
 */
public class LaohujiActitivtyOrderModel extends BaseResponseModel{

    private int nErrCode;
    private String key;
    /**
     * Null until setNResult is called. The setter keeps the given list reference rather than
     * copying it.
     */
    private List<NResult> nResult;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<NResult> nResult) {
        this.nResult = nResult;
    }

    public List<NResult> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
