/*
 * Serializable holder for a sProName string, a city list kept as a single String rather than a
 * collection, and an itemOpen flag that starts false.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;

public class CityItem implements Serializable{
    /**
     * 城市列表
     */

    private String cityList;
    private String sProName;
    /**
     * Starts false; its getter uses the boolean bean form isItemOpen, while the other accessors
     * use get and set.
     */
    private boolean itemOpen;

    public boolean isItemOpen() {
        return itemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        this.itemOpen = itemOpen;
    }

    public void setSProName(String sProName) {
        this.sProName = sProName;
    }

    public String getSProName() {
        return sProName;
    }

    public void setCityList(String cityList) {
        this.cityList = cityList;
    }

    public String getCityList() {
        return cityList;
    }
}
