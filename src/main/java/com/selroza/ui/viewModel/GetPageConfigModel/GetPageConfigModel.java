/*
 * Wraps one page configuration result: an int nErrCode, a PageConfigModel nResult and a String
 * key. Nothing ties nResult to nErrCode, so nResult can be null whatever nErrCode holds.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class GetPageConfigModel {
    private int nErrCode;
    private PageConfigModel nResult;
    private String key;

    /**
     * The accessor names capitalize the N here (setNErrCode), unlike setnErrCode in GetOvertime.
     */
    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(PageConfigModel nResult) {
        this.nResult = nResult;
    }

    public PageConfigModel getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
