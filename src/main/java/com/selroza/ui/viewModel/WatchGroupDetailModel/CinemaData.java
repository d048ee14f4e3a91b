/*
 * Top grouping level under the WatchGroupDetailModel NResult: one city name and ID pair, its list
 * of CinemaArr groups and a select flag, all stored and returned as given.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;
import java.util.List;

public class CinemaData implements Serializable {

    private String sCityName;
    private String iCityID;
    private List<CinemaArr> cinemaArr;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    /**
     * Keeps the caller's list reference, so entries added to that list afterwards also appear
     * through getCinemaArr.
     */
    public void setCinemaArr(List<CinemaArr> cinemaArr) {
        this.cinemaArr = cinemaArr;
    }

    public List<CinemaArr> getCinemaArr() {
        return cinemaArr;
    }

}
