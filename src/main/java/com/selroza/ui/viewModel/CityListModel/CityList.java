/*
 * Wraps one list of Data; the list stays null until setData assigns it.
 */
package com.selroza.ui.viewModel.CityListModel;

import java.util.List;

public class CityList {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
