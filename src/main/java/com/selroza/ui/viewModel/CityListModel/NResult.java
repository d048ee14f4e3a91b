/*
 * Holds a list of CityList, and each CityList wraps its own Data list, so the data nests two lists
 * deep.
 */
package com.selroza.ui.viewModel.CityListModel;

import java.util.List;

public class NResult {

    private List<CityList> cityList;

    public List<CityList> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityList> cityList) {
        this.cityList = cityList;
    }
}
