/*
 * Top-level holder for this package, with nErrCode, a key and one NResult. That NResult carries
 * the movie fields and the AppointCityCinemaData object, which leads down to the SCinemaData list.
 * Unlike GaveUserHelpModel, this class extends no base class.
 */
package com.selroza.ui.viewModel.GetActiveCinemaInfoModel;

public class GetActiveCinemaInfoModel {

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
