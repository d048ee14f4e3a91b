/*
 * Serializable wrapper around a data list of Data; getData returns the stored reference, which is
 * null until set.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;
import java.util.List;

public class SMovieList implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
