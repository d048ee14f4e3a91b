/*
 * Holds an error code, a description String, a key and an NResult wrapping a WatchingLists. Unlike
 * the other model classes shown, it does not extend BaseResponseModel, so it carries only these
 * four fields.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

public class SetUserInfoEntryModel {

    private int nErrCode;
    private String nDescription;
    private String key;
    private NResult nResult;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public String getNDescription() {
        return nDescription;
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
