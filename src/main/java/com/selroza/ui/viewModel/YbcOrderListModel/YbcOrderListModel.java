/*
 * Pairs an int code and a key with a list of this package's NResult entries, and adds nothing
 * beyond the stored fields.
 */
package com.selroza.ui.viewModel.YbcOrderListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class YbcOrderListModel extends BaseResponseModel {
    private int nErrCode;
    private String key;
    private List<NResult> nResult;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    /**
     * Stores the list reference as given rather than a copy, so later edits to that list show
     * through getNResult; the field is null until this setter runs.
     */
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
