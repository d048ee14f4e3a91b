/*
 * Carries the strings iVoucherID, checkCityCinema and useMovieType together with a CinemaList from
 * the MineCouponModel package. The same three strings appear in the city and movie NResult
 * classes, which differ from this one only in the list type they hold.
 */
package com.selroza.ui.viewModel.GetCashCinemaModel;

import com.selroza.ui.viewModel.MineCouponModel.CinemaList;

public class NResult {
    private String iVoucherID;
    private String checkCityCinema;
    private String useMovieType;
    private CinemaList sCinemaList;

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

    public CinemaList getsCinemaList() {
        return sCinemaList;
    }

    public void setsCinemaList(CinemaList sCinemaList) {
        this.sCinemaList = sCinemaList;
    }
}
