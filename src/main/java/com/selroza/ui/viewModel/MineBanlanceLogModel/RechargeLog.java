/*
 * One log row made of four Strings (ltitle, fh, mPrice and time), each kept exactly as set.
 */
package com.selroza.ui.viewModel.MineBanlanceLogModel;

public class RechargeLog {

    private String ltitle;
    private String fh;
    /**
     * mPrice is a String, so no numeric parsing, rounding or currency handling is done in this
     * class.
     */
    private String mPrice;
    private String time;

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }

    public String getFh() {
        return fh;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
