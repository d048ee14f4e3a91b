/*
 * Groups movie items into three separate lists, each with its own getter and setter. The setters
 * store the list reference as given and the getters return it unchanged. A caller that edits a
 * returned list therefore edits this object's data, and a list never set reads as null rather than
 * empty.
 */
package com.selroza.ui.viewModel.YbcMoviesNewModel;

import java.util.List;

public class NResult {
    private List<MovieItem> groomMovie;

    public List<MovieItem> getGroomMovie() {
            return groomMovie;
    }

    public void setGroomMovie(List<MovieItem> groomMovie) {
            this.groomMovie = groomMovie;
    }

    private List<MovieItem> InTheSale;

    public List<MovieItem> getInTheSale() {
            return InTheSale;
    }

    public void setInTheSale(List<MovieItem> InTheSale) {
            this.InTheSale = InTheSale;
    }

    private List<MovieItem> OpenToBooking;

    public List<MovieItem> getOpenToBooking() {
            return OpenToBooking;
    }

    public void setOpenToBooking(List<MovieItem> OpenToBooking) {
            this.OpenToBooking = OpenToBooking;
    }


}
