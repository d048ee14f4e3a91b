/*
 * Carries the payload that ViewGroupCreateUserInfoModel nests: an ID string, two int codes, an
 * audit string and a Result holding an order ID, where each accessor just reads or writes its one
 * field.
 */
package com.selroza.ui.viewModel.ViewGroupCreateUserInfoModel;

public class NResult{

    private String WatchingUserInfoID;
    /**
     * Payornot and eStatus are ints, so until set they read back as 0, the same as an explicit 0.
     */
    private int Payornot;
    private int eStatus;
    private String eAudit;
    private Result result;
    public void setWatchingUserInfoID(String WatchingUserInfoID) {
        this.WatchingUserInfoID = WatchingUserInfoID;
    }
    public String getWatchingUserInfoID() {
        return WatchingUserInfoID;
    }

    public void setPayornot(int Payornot) {
        this.Payornot = Payornot;
    }
    public int getPayornot() {
        return Payornot;
    }

    public void setEStatus(int eStatus) {
        this.eStatus = eStatus;
    }
    public int getEStatus() {
        return eStatus;
    }

    public void setEAudit(String eAudit) {
        this.eAudit = eAudit;
    }
    public String getEAudit() {
        return eAudit;
    }

    public void setResult(Result result) {
        this.result = result;
    }
    public Result getResult() {
        return result;
    }

}
