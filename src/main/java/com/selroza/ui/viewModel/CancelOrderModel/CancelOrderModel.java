/*
 * Adds only an nErrCode, which is 0 until set, to BaseResponseModel. Its accessors are written on
 * single lines.
 */
package com.selroza.ui.viewModel.CancelOrderModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CancelOrderModel extends BaseResponseModel{

    private int nErrCode;

    public int getnErrCode() { return nErrCode; }

    public void setnErrCode(int nErrCode) { this.nErrCode = nErrCode; }

}
