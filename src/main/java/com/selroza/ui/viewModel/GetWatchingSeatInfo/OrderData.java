/*
 * Holds five String values for one order, each behind a plain getter and setter with no checks or
 * conversion. All five default to null until they are set.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

public class OrderData {
    /**
     * The field is named Id with a capital letter, while its accessors are getId and setId; a
     * rename must keep the field and accessors in step.
     */
    private String Id;
    private String watMiniID;
    /**
     * iPayNum is a String, so a count or total built from it needs an explicit parse, and
     * comparing two values needs equals, not ==.
     */
    private String iPayNum;
    private String sorderNo;
    private String iWatchingCinemaID;

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }

    public String getWatMiniID() {
        return watMiniID;
    }

    public void setIPayNum(String iPayNum) {
        this.iPayNum = iPayNum;
    }

    public String getIPayNum() {
        return iPayNum;
    }

    public void setSorderNo(String sorderNo) {
        this.sorderNo = sorderNo;
    }

    public String getSorderNo() {
        return sorderNo;
    }

    public void setIWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public String getIWatchingCinemaID() {
        return iWatchingCinemaID;
    }

}
