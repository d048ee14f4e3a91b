/*
 * Carries an nErrCode on top of whatever BaseResponseModel supplies, with one plain getter and
 * setter pair and no other logic.
 */
package com.selroza.ui.viewModel.AddCashToUserModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class AddCashToUserModel extends BaseResponseModel {

    private int nErrCode;

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
}
