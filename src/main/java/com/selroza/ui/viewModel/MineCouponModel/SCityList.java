/*
 * Serializable wrapper around a data list of CityItem; getData returns the stored reference, which
 * is null until set.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;
import java.util.List;

public class SCityList implements Serializable {

    private List<CityItem> data;

    public List<CityItem> getData() {
        return data;
    }

    public void setData(List<CityItem> data) {
        this.data = data;
    }
}
