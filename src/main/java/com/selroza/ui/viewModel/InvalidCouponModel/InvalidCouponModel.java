/*
 * Response wrapper that adds an error code, a key and a list of coupon result entries to
 * BaseResponseModel.
 */
package com.selroza.ui.viewModel.InvalidCouponModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class InvalidCouponModel extends BaseResponseModel {

    private int nErrCode;
    private String key;
    /**
     * Unlike the sibling wrappers, this holds a List of this package's NResult rather than a
     * single object; it is null until set.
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
