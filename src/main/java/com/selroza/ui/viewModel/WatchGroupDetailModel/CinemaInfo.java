/*
 * Middle level of the detail tree, held inside CinemaArr: a cinema name with its list of Cinema
 * entries, plus a select flag that starts false.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;
import java.util.List;

public class CinemaInfo implements Serializable {

    private String sCinemaName;
    private List<Cinema> cinema;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setCinema(List<Cinema> cinema) {
        this.cinema = cinema;
    }

    /**
     * Returns null until setCinema has been called.
     */
    public List<Cinema> getCinema() {
        return cinema;
    }

}
