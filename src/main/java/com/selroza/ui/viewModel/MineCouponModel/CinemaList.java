/*
 * Serializable wrapper around a data list of CinemaItem; getData returns the stored reference,
 * which is null until set.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;
import java.util.List;

public class CinemaList implements Serializable {

    private List<CinemaItem> data;

    public List<CinemaItem> getData() {
        return data;
    }

    public void setData(List<CinemaItem> data) {
        this.data = data;
    }
}
