/*
 * Pairs a proPy string with a list of Province. Both start null and are set only through the
 * setters, which store the given values as they are.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

import java.util.List;

public class Data {

    private String proPy;
    private List<Province> province;

    public String getProPy() {
        return proPy;
    }

    public void setProPy(String proPy) {
        this.proPy = proPy;
    }

    public List<Province> getProvince() {
        return province;
    }

    public void setProvince(List<Province> province) {
        this.province = province;
    }
}
