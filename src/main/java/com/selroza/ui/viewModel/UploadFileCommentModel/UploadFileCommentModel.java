/*
 * Wraps one int error code, one NResult and a key string; the getters return exactly what the
 * setters stored, or 0 and null before that.
 */
package com.selroza.ui.viewModel.UploadFileCommentModel;

public class UploadFileCommentModel {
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
     * Returns the stored NResult itself, which is null until setNResult runs, so check it before
     * reading any nested field.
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
