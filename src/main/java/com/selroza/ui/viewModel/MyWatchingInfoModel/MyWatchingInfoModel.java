/*
 * Holds one response listing watching records: an integer code, a description string, a key and a
 * list of this package's NResult entries, all set and read unchanged through plain accessors.
 */
package com.selroza.ui.viewModel.MyWatchingInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class MyWatchingInfoModel extends BaseResponseModel {
    private int nErrCode;
    private String nDescription;
    /**
     * This NResult is the serializable class in the MyWatchingInfoModel package, not one of the
     * same-named classes in the other packages.
     */
    private List<NResult> nResult;
    private String key;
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
    public void setNResult(List<NResult> nResult){
        this.nResult = nResult;
    }
    public List<NResult> getNResult(){
        return this.nResult;
    }
    public void setKey(String key){
        this.key = key;
    }
    public String getKey(){
        return this.key;
    }

}
