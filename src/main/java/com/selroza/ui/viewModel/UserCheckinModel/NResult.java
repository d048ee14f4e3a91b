/*
 * Holds joinID, the isHaveJP flag, an integer JPtype and the nested Show and Adress objects, each
 * stored and returned unchanged.
 */
package com.selroza.ui.viewModel.UserCheckinModel;

public class NResult {

    private String joinID;
    private boolean isHaveJP;
    private int JPtype;
    private Show show;
    private Adress adress;

    public String getJoinID() {
        return joinID;
    }

    public void setJoinID(String joinID) {
        this.joinID = joinID;
    }

    /**
     * Named getIsHaveJP rather than isHaveJP, so bean-style mapping sees the property as isHaveJP,
     * matching the field name.
     */
    public boolean getIsHaveJP() {
        return isHaveJP;
    }

    public void setIsHaveJP(boolean isHaveJP) {
        this.isHaveJP = isHaveJP;
    }

    public int getJPtype() {
        return JPtype;
    }

    public void setJPtype(int JPtype) {
        this.JPtype = JPtype;
    }

    public Show getShow() {
        return show;
    }

    public void setShow(Show show) {
        this.show = show;
    }

    public Adress getAdress() {
        return adress;
    }

    public void setAdress(Adress adress) {
        this.adress = adress;
    }
}
