/*
 * A province-level picker entry: an id, a name used as its picker label, and the list of City
 * entries under it.
 */
package com.selroza.ui.viewModel.HandselCityModel;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityList implements IPickerViewData {

    private int iProID;
    private String sProName;
    private List<City> city;

    public void setIProID(int iProID) {
        this.iProID = iProID;
    }

    public int getIProID() {
        return iProID;
    }

    public void setSProName(String sProName) {
        this.sProName = sProName;
    }

    public String getSProName() {
        return sProName;
    }

    /**
     * Stores the caller's list object itself, so later edits to that list show through getCity.
     */
    public void setCity(List<City> City) {
        this.city = City;
    }

    public List<City> getCity() {
        return city;
    }


    @Override
    public String getPickerViewText() {
        return sProName;
    }
}
