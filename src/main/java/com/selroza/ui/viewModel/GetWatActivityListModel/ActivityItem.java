/*
 * Holds one entry of an activity list as plain mutable state: thirteen private fields, each
 * reached only through a public setter and getter that store or return the value unchanged, with
 * no checking or conversion. GetWatActivityListModel carries a list of these in its nResult field.
 */
package com.selroza.ui.viewModel.GetWatActivityListModel;

public class ActivityItem {
    /**
     * The only field named in all capitals; its accessors are setID and getID, and under JavaBeans
     * naming two leading capitals keep their case, so the property is ID as well.
     */
    private String ID;
    private String sActivityName;
    private String dActivityId;
    private String eActivityType;
    /**
     * status, count and eActivityStatus are int, so they read 0 until set, while every String
     * field here starts as null.
     */
    private int status;
    private String images;
    private String sActivityImg;
    private int count;
    private String iMovieID;
    private String payType;
    private String statusName;
    private int eActivityStatus; //活动状态标记
    /**
     * Kept as text next to eActivityType; nothing here parses or checks either one, so a caller
     * comparing them with numbers must convert first.
     */
    private String eActivityTypeNum;

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    /**
     * The accessor capitalises the second letter, so JavaBeans introspection sees the property
     * DActivityId rather than the field name dActivityId; the same holds for the other
     * one-letter-prefix accessors in this class.
     */
    public void setDActivityId(String dActivityId) {
        this.dActivityId = dActivityId;
    }

    public String getDActivityId() {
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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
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

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Accepts any int, so no range of status values is enforced here.
     */
    public void setEActivityStatus(int eActivityStatus) {
        this.eActivityStatus = eActivityStatus;
    }

    public int getEActivityStatus() {
        return eActivityStatus;
    }

    public void setEActivityTypeNum(String eActivityTypeNum) {
        this.eActivityTypeNum = eActivityTypeNum;
    }

    public String getEActivityTypeNum() {
        return eActivityTypeNum;
    }

}
