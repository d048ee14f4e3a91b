/*
 * Holds one city's id and name; both fields stay at 0 and null until their setters run.
 */
package com.selroza.ui.viewModel.HandselCityModel;

import com.contrarywind.interfaces.IPickerViewData;

public class City implements IPickerViewData {

    private int iCityID;
    private String sCityName;

    public void setICityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public int getICityID() {
        return iCityID;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    /**
     * The picker calls this for the item's label; it returns the stored name, which is null until
     * setSCityName runs.
     */
    @Override
    public String getPickerViewText() {
        return sCityName;
    }
}
