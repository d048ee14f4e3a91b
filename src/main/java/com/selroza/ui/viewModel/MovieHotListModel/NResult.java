/*
 * Groups the hot-list movie lists and an end image string; setters keep the caller's list
 * reference and getters return that same list, so edits through either side change this object.
 */
package com.selroza.ui.viewModel.MovieHotListModel;

import java.util.List;

public class NResult {

    /**
     * Shares its name with the element type, which Java allows because type and variable names are
     * kept apart; the setter's parameter shadows it, hence this.InTheSale.
     */
    private List<InTheSale> InTheSale;

    private List<OpenToBooking> OpenToBooking;

    private String movieEndImage;

    private List<InTheSale> searData;

    /**
     * Holds InTheSale elements, not OpenToBooking ones.
     */
    private List<InTheSale> sortOpenToBooking;

    public List<InTheSale> getSearData() {
        return searData;
    }

    public void setSearData(List<InTheSale> searData) {
        this.searData = searData;
    }

    public List<InTheSale> getSortOpenToBooking() {
        return sortOpenToBooking;
    }

    public void setSortOpenToBooking(List<InTheSale> sortOpenToBooking) {
        this.sortOpenToBooking = sortOpenToBooking;
    }

    public String getMovieEndImage() {
        return movieEndImage;
    }

    public void setMovieEndImage(String movieEndImage) {
        this.movieEndImage = movieEndImage;
    }

    public void setInTheSale(List<InTheSale> InTheSale) {
        this.InTheSale = InTheSale;
    }

    public List<InTheSale> getInTheSale() {
        return InTheSale;
    }

    public void setOpenToBooking(List<OpenToBooking> OpenToBooking) {
        this.OpenToBooking = OpenToBooking;
    }

    public List<OpenToBooking> getOpenToBooking() {
        return OpenToBooking;
    }
}
