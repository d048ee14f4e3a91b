/*
 * Holds a boolean isread and a String str; isread reads false and str reads null until set.
 */
package com.selroza.ui.viewModel.RetreatProtacalModel;

public class NResult {
    private boolean isread;
    private String str;

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so anything matching accessors by
     * name must look for getIsread.
     */
    public boolean getIsread() {
        return isread;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

}
