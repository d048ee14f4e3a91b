/*
 * Wraps one List of Sharelist entries. The getter returns the stored reference, so callers that
 * edit it change this object's list.
 */
package com.selroza.ui.viewModel.QueryUserHelpInfoModel;

import java.util.List;

public class NResult {
    private List<Sharelist> sharelist;

    public void setSharelist(List<Sharelist> sharelist) {
        this.sharelist = sharelist;
    }

    public List<Sharelist> getSharelist() {
        return sharelist;
    }

}
