/*
 * Holds an int value and a String name with get/set pairs; isBall reads 0 and ipPositionName reads
 * null until they are set.
 */
package com.selroza.ui.viewModel.getIpCityModel;

public class NResult {
    private int isBall;
    private String ipPositionName;

    public int getIsBall() {
        return isBall;
    }

    public void setIsBall(int isBall) {
        this.isBall = isBall;
    }

    public String getIpPositionName() {
        return ipPositionName;
    }

    public void setIpPositionName(String ipPositionName) {
        this.ipPositionName = ipPositionName;
    }
}
