/*
 * Carries the Sharelist entries; the list is stored and returned by reference, null until set.
 */
package com.selroza.ui.viewModel.launchUserHelpModel;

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
