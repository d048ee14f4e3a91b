/*
 * Wraps an int error code, a nested NResult and a key string. A new instance holds 0, null and
 * null until the setters run, and each getter returns just what its setter last stored.
 */
package com.selroza.ui.viewModel.ShowPasswordLoginModel;

public class ShowPasswordLoginModel{
    private int nErrCode;
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode){
        this.nErrCode = nErrCode;
    }
    public int getNErrCode(){
        return this.nErrCode;
    }
    public void setNResult(NResult nResult){
        this.nResult = nResult;
    }
    /**
     * Returns the stored NResult object itself, which is null until setNResult runs, so check it
     * before calling getShow on it.
     */
    public NResult getNResult(){
        return this.nResult;
    }
    public void setKey(String key){
        this.key = key;
    }
    public String getKey(){
        return this.key;
    }
}
