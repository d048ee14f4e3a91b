/*
 * Wraps a list of Sharelist entries; the list is kept and returned by reference and is null until
 * setSharelist is called.
 */
package com.selroza.ui.viewModel.QueryUserHaveHelpInfo;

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
