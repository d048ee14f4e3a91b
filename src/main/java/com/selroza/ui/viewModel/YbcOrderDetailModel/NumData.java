/*
 * Groups five nested objects of the types Buynum, Usenum, Notusenum, Kbrate and Applauserate, each
 * behind its own getter and setter. Every setter stores the reference it is given and every field
 * reads null until set, so callers must null-check before reading into them.
 */
package com.selroza.ui.viewModel.YbcOrderDetailModel;

public class NumData {

    /**
     * buynum : 购票数
     */

    private Buynum buynum;

    /**
     * usenum and notusenum have no description. They are set independently of buynum, and nothing
     * here checks how the three relate.
     */
    private Usenum usenum;

    private Notusenum notusenum;
    /**
     * kbrate : 差评率
     */

    private Kbrate kbrate;
    /**
     * applauserate : 好评率
     */

    private Applauserate applauserate;

    public void setBuynum(Buynum buynum) {
        this.buynum = buynum;
    }

    public Buynum getBuynum() {
        return buynum;
    }

    public void setUsenum(Usenum usenum) {
        this.usenum = usenum;
    }

    public Usenum getUsenum() {
        return usenum;
    }

    public void setNotusenum(Notusenum notusenum) {
        this.notusenum = notusenum;
    }

    public Notusenum getNotusenum() {
        return notusenum;
    }

    public void setKbrate(Kbrate kbrate) {
        this.kbrate = kbrate;
    }

    public Kbrate getKbrate() {
        return kbrate;
    }

    public void setApplauserate(Applauserate applauserate) {
        this.applauserate = applauserate;
    }

    public Applauserate getApplauserate() {
        return applauserate;
    }

}
