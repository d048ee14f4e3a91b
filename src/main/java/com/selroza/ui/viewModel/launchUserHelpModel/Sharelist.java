/*
 * Holds a single share string with no validation; null until set.
 */
package com.selroza.ui.viewModel.launchUserHelpModel;

public class Sharelist {
    private String share;

    public void setShare(String share) {
        this.share = share;
    }
    public String getShare() {
        return share;
    }
}
