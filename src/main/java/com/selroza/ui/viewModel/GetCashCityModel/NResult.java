/*
 * Carries the strings iVoucherID, checkCityCinema and useMovieType plus an SCityList from the
 * MineCouponModel package, each reached through a plain setter and getter. Unlike the cinema
 * variant's getsCinemaList, the list accessors here are named setSCityList and getSCityList, with
 * an uppercase S.
 */
package com.selroza.ui.viewModel.GetCashCityModel;

import com.selroza.ui.viewModel.MineCouponModel.SCityList;

public class NResult {
    private String iVoucherID;
    private String checkCityCinema;
    private String useMovieType;
    private SCityList sCityList;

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

    public void setSCityList(SCityList sCityList) {
        this.sCityList = sCityList;
    }

    public SCityList getSCityList() {
        return sCityList;
    }

}
