/*
 * Response holder with an error code, a key and a list of this package's NResult entries, each
 * stored and returned without copying or checks.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class MineCouponModel extends BaseResponseModel {

    private int nErrCode;
    private String key;
    /**
     * The fully qualified type names this package's NResult, keeping it distinct from the
     * same-named classes in LohujiJackpotModel and LohujiJoinModel.
     */
    private List<com.selroza.ui.viewModel.MineCouponModel.NResult> nResult;

    public void setNErrCode(int NErrCode) {
        this.nErrCode = NErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<com.selroza.ui.viewModel.MineCouponModel.NResult> NResult) {
        this.nResult = NResult;
    }

    public List<com.selroza.ui.viewModel.MineCouponModel.NResult> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
