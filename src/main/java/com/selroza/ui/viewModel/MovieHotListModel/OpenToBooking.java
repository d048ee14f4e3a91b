/*
 * Groups a date string with the detail list of InTheSale entries for it; both are stored as given
 * and may be null.
 */
package com.selroza.ui.viewModel.MovieHotListModel;

import java.util.List;

public class OpenToBooking {

    private String date;
    private List<InTheSale> detail;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<InTheSale> getDetail() {
        return detail;
    }

    public void setDetail(List<InTheSale> detail) {
        this.detail = detail;
    }
}
