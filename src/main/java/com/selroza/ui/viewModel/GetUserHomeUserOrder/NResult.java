/*
 * Groups three lists returned together: order entries as UserMovieData, plain strings in dataInfo,
 * and film entries as DataFilm.
 */
package com.selroza.ui.viewModel.GetUserHomeUserOrder;

import java.util.List;

public class NResult {
    private List<UserMovieData> userMovieData;
    private List<String> dataInfo;
    private List<DataFilm> dataFilm;

    /**
     * Keeps the caller's list reference as is; a list that was never set reads back as null, not
     * empty.
     */
    public void setUserMovieData(List<UserMovieData> userMovieData) {
        this.userMovieData = userMovieData;
    }

    public List<UserMovieData> getUserMovieData() {
        return userMovieData;
    }

    public void setDataInfo(List<String> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public List<String> getDataInfo() {
        return dataInfo;
    }

    public void setDataFilm(List<DataFilm> dataFilm) {
        this.dataFilm = dataFilm;
    }

    public List<DataFilm> getDataFilm() {
        return dataFilm;
    }
}
