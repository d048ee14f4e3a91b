/*
 * Same shape as UploadFileModel: an error code, an NResult payload and a key. The unqualified
 * NResult here resolves to the class in this package, so the two payload types are distinct
 * classes.
 */
package com.selroza.ui.viewModel.UploadUserImageNewModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 头像上传返回的模型数据
 */

public class UploadUserImageNewModel extends BaseResponseModel{

    private int nErrCode;
    private NResult nResult;
    private String key;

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

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
