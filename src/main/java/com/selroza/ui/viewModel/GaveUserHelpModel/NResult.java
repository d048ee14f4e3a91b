/*
 * Holds the sharelist, a List of Sharelist entries, for GaveUserHelpModel; the setter keeps the
 * list reference it is given.
 */
package com.selroza.ui.viewModel.GaveUserHelpModel;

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
