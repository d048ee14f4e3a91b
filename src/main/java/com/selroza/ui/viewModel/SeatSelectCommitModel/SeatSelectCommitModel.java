/*
 * Holds the reply to a seat selection commit: an error code, a description text and a result kept
 * as a raw string.
 */
package com.selroza.ui.viewModel.SeatSelectCommitModel;

public class SeatSelectCommitModel {

    /**
     * nErrCode : 101
     * nDescription : 很抱歉，选座锁座失败，请重新选座
     * nResult : []
     */

    private int nErrCode;
    private String nDescription;
    /**
     * Typed as String, so whatever the result holds reaches callers as text, not as a list or
     * object.
     */
    private String nResult;

    /**
     * These accessors use a lowercase n after get and set, unlike the NErrCode and NResult
     * accessors below.
     */
    public String getnDescription() {
        return nDescription;
    }

    public void setnDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(String nResult) {
        this.nResult = nResult;
    }

    public String getNResult() {
        return this.nResult;
    }

}
