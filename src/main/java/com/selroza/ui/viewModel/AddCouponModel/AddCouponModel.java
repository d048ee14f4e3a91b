/*
 * Holds an error code, a description string and a key, each behind a plain setter and getter with
 * no checks. Unlike the other Model classes here, it does not extend BaseResponseModel.
 */
package com.selroza.ui.viewModel.AddCouponModel;

public class AddCouponModel{

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int nErrCode;
    private String nDescription;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public String getNDescription() {
        return nDescription;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
