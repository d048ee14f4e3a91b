/*
 * Result payload holding the list of province entries, each carrying its own cities.
 */
package com.selroza.ui.viewModel.HandselCityModel;

import java.util.List;

public class NResult {
    private List<CityList> city;

    public void setCity(List<CityList> list) {
        this.city = list;
    }

    public List<CityList> getCity() {
        return city;
    }
}
