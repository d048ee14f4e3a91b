/*
 * Top-level cinemas-by-movie response. It adds an error code and an NResult to BaseResponseModel.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 影院列表实体类
 * 
 */
public class CinemaByMovieModel extends BaseResponseModel {

    private NResult nResult;
    /**
     * This is a primitive int, so a response without a code reads 0.
     */
    private int nErrCode;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }



}
