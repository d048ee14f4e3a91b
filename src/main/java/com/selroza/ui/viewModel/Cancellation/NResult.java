/*
 * Plain holder of four String fields and one int, each read and written only through its own
 * getter and setter, with no checks or conversion in between.
 */
package com.selroza.ui.viewModel.Cancellation;

public class NResult {
    private String iUserID;
    private String sPhone;
    private String reason;
    /**
     * eStatusContent and eStatus are set independently, so nothing here keeps the text and the int
     * in step, and eStatus reads 0 until setEStatus runs.
     */
    private String eStatusContent;
    private int eStatus;

    public void setIUserID(String iUserID) {
        this.iUserID = iUserID;
    }

    public String getIUserID() {
        return iUserID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setEStatusContent(String eStatusContent) {
        this.eStatusContent = eStatusContent;
    }

    public String getEStatusContent() {
        return eStatusContent;
    }

    public void setEStatus(int eStatus) {
        this.eStatus = eStatus;
    }

    public int getEStatus() {
        return eStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

}
