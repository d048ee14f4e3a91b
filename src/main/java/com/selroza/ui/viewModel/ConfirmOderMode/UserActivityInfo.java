/*
 * Carries one activity entry as four plain fields with getters and setters: a price String, an int
 * activity ID, a name and an int count. Nothing is derived or checked.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;

public class UserActivityInfo implements Serializable {
    /**
     * The price is a String, so it needs parsing before any arithmetic.
     */
    private String mPrice;
    //活动ID
    private int iHuodongID;
    //活动名称
    private String huodongName;
    //可购买份数
    private int userCount;

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setIHuodongID(int iHuodongID) {
        this.iHuodongID = iHuodongID;
    }

    public int getIHuodongID() {
        return iHuodongID;
    }

    public void setHuodongName(String huodongName) {
        this.huodongName = huodongName;
    }

    public String getHuodongName() {
        return huodongName;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getUserCount() {
        return userCount;
    }
}
