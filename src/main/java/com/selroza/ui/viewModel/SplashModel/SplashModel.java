/*
 * Holds a description string, an int error code, a key string and a result object, on top of what
 * BaseResponseModel provides; each getter returns only what its setter last stored.
 */
package com.selroza.ui.viewModel.SplashModel;

import com.selroza.ui.viewModel.BaseResponseModel;
import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;

public class SplashModel extends BaseResponseModel {
    private String nDescription;
    /**
     * setNErrCode and getNErrCode read and write only this field, which starts at 0.
     */
    private int nErrCode;
    /**
     * Typed as Porcelain from the IndexConfigModel package rather than this package's NResult, so
     * getnResult hands back a Porcelain, or null before setnResult runs.
     */
    private Porcelain nResult;
    private String key;

    public Porcelain getnResult() {
        return nResult;
    }

    public void setnResult(Porcelain nResult) {
        this.nResult = nResult;
    }

    public void setNErrCode(int nErrCode){
        this.nErrCode = nErrCode;
    }
    public int getNErrCode(){
        return this.nErrCode;
    }
    public void setNDescription(String nDescription){
        this.nDescription = nDescription;
    }
    public String getNDescription(){
        return this.nDescription;
    }
    public void setKey(String key){
        this.key = key;
    }
    public String getKey(){
        return this.key;
    }
}
