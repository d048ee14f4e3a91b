/*
 * Holds a single CinemaInfo reference, null until set, linking CinemaInfoModel to the record.
 */
package com.selroza.ui.viewModel.CinemaInfoModel;

public class NResult {

    private CinemaInfo cinemaInfo;

    public void setCinemaInfo(CinemaInfo cinemaInfo) {
        this.cinemaInfo = cinemaInfo;
    }

    public CinemaInfo getCinemaInfo() {
        return cinemaInfo;
    }

}
