/*
 * Holds an int nErrCode, a String nDescription and a String key, each set and read as is. nErrCode
 * starts at 0 and both Strings are null until set.
 */
package com.selroza.ui.viewModel.GetOvertime;

public class GetOvertime {
    private String nDescription;
    private String key;
    private int nErrCode;

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public String getnDescription() {
        return nDescription;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
