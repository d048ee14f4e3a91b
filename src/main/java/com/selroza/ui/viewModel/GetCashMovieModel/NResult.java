/*
 * Carries the strings iVoucherID, checkCityCinema and useMovieType plus an SMovieList from the
 * MineCouponModel package. All three strings are stored exactly as given, and nothing here parses
 * checkCityCinema or useMovieType, so any format rules for them sit with whoever sets or reads
 * them.
 */
package com.selroza.ui.viewModel.GetCashMovieModel;

import com.selroza.ui.viewModel.MineCouponModel.SMovieList;

public class NResult {
    private String iVoucherID;
    private String checkCityCinema;
    private String useMovieType;
    private SMovieList sMovieList;

    public void setIVoucherID(String iVoucherID) {
        this.iVoucherID = iVoucherID;
    }

    public String getIVoucherID() {
        return iVoucherID;
    }

    public void setCheckCityCinema(String checkCityCinema) {
        this.checkCityCinema = checkCityCinema;
    }

    public String getCheckCityCinema() {
        return checkCityCinema;
    }

    public void setUseMovieType(String useMovieType) {
        this.useMovieType = useMovieType;
    }

    public String getUseMovieType() {
        return useMovieType;
    }

    public void setSMovieList(SMovieList sMovieList) {
        this.sMovieList = sMovieList;
    }

    public SMovieList getSMovieList() {
        return sMovieList;
    }

}
