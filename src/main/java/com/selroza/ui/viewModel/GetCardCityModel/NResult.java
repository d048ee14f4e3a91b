/*
 * Carries the strings sProName and cityData plus a boolean isItemOpen. It has the same shape as
 * the cinema entry, with the same open flag and sProName in place of sCinemaName.
 */
package com.selroza.ui.viewModel.GetCardCityModel;

public class NResult {
    private String sProName;
    private String cityData;
    private boolean isItemOpen;

    public boolean isItemOpen() {
        return isItemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        isItemOpen = itemOpen;
    }

    public void setSProName(String sProName) {
        this.sProName = sProName;
    }

    public String getSProName() {
        return sProName;
    }

    public void setCityData(String cityData) {
        this.cityData = cityData;
    }

    public String getCityData() {
        return cityData;
    }

}
