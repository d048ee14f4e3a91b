/*
 * Holds two ids for a help request, iBHelpID as an int and iUserID as a long, both 0 when unset
 * and read through getters that keep the lowercase i.
 */
package com.selroza.requestModel.LaunchUserHelp;

public class LaunchUserHelpParam {
    private int iBHelpID;
    private long iUserID;

    public int getiBHelpID() {
        return iBHelpID;
    }

    public void setiBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
