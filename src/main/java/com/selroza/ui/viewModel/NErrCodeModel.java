/*
 * Holds only an integer error code, which reads 0 until it is set.
 */
package com.selroza.ui.viewModel;

public class NErrCodeModel {

    private int nErrCode;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
}
