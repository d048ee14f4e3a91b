/*
 * Wraps a list of Data, and each Data holds its own Province list.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

import java.util.List;

public class NResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
