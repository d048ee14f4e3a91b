/*
 * Wraps a list-of-activities reply: an error code, a description, a key and a list of ActivityItem
 * entries, each set and read through plain accessors with no validation.
 */
package com.selroza.ui.viewModel.GetWatActivityListModel;

import java.util.List;

public class GetWatActivityListModel {
    private int nErrCode;
    private String nDescription;
    private String key;
    private List<ActivityItem> nResult;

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

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getNResult; a null stays null.
     */
    public void setNResult(List<ActivityItem> nResult) {
        this.nResult = nResult;
    }

    public List<ActivityItem> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
