/*
 * Holds one entry of an activity list as plain fields with getters and setters. Nothing is checked
 * or derived, so int fields read 0 and String fields read null until they are set.
 */
package com.selroza.ui.viewModel.ActivityListModel;

public class Activity {

    /**
     * ID and dActivityId are separate values, and setting one leaves the other unchanged.
     */
    private int ID;
    private int dActivityId;
    private String sActivityName;
    private String eActivityType;
    private String sActivityImg;
    /**
     * status, eActivityStatus and eActivityTypeNum are separate ints with no range check, and
     * statusName is not computed from any of them.
     */
    private int status;
    private int eActivityStatus;
    /**
     * Any int is accepted here, including negative values.
     */
    private int payType;
    /**
     * count is stored exactly as given and is not tied to the size of any list.
     */
    private int count;
    private int eActivityTypeNum;
    private int iMovieID;
    private String statusName;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * These accessors start with a lowercase e (geteActivityStatus), while getEActivityType starts
     * with an uppercase E, so the property names differ in case.
     */
    public int geteActivityStatus() {
        return eActivityStatus;
    }

    public void seteActivityStatus(int eActivityStatus) {
        this.eActivityStatus = eActivityStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int geteActivityTypeNum() {
        return eActivityTypeNum;
    }

    public void seteActivityTypeNum(int eActivityTypeNum) {
        this.eActivityTypeNum = eActivityTypeNum;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setDActivityId(int dActivityId) {
        this.dActivityId = dActivityId;
    }

    public int getDActivityId() {
        return dActivityId;
    }

    public void setSActivityName(String sActivityName) {
        this.sActivityName = sActivityName;
    }

    public String getSActivityName() {
        return sActivityName;
    }

    public void setEActivityType(String eActivityType) {
        this.eActivityType = eActivityType;
    }

    public String getEActivityType() {
        return eActivityType;
    }

    public void setSActivityImg(String sActivityImg) {
        this.sActivityImg = sActivityImg;
    }

    public String getSActivityImg() {
        return sActivityImg;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }
}
