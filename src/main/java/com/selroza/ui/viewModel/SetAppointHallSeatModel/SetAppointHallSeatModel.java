/*
 * Response model extending BaseResponseModel that adds only an error code field.
 */
package com.selroza.ui.viewModel.SetAppointHallSeatModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 获取指定场次的影厅座位现价
 */

public class SetAppointHallSeatModel extends BaseResponseModel {

    /**
     * Package-private rather than private, so classes in this package can read it without the
     * accessors.
     */
    int nErrCode;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

}
