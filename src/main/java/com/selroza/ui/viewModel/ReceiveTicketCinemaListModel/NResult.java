/*
 * Holds city fields, an int canChangeCity, a userLevel and the ViewsInfo list for
 * ReceiveTicketCinemaListModel. Accessors store and return values without copying or validation.
 */
package com.selroza.ui.viewModel.ReceiveTicketCinemaListModel;

import java.util.List;

public class NResult {

    private int iCityID;
    private String sCityName;
    /**
     * An int, not a boolean, so any value is stored as given; it reads 0 until set.
     */
    private int canChangeCity;
    /**
     * Each ViewsInfo also has its own iCityID and sCityName, and nothing here keeps them in step
     * with the values on this object.
     */
    private List<ViewsInfo> viewsInfo;
    private int userLevel;

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setViewsInfo(List<ViewsInfo> viewsInfo) {
        this.viewsInfo = viewsInfo;
    }

    public List<ViewsInfo> getViewsInfo() {
        return viewsInfo;
    }

    public void setCanChangeCity(int canChangeCity) {
        this.canChangeCity = canChangeCity;
    }

    public int getCanChangeCity() {
        return canChangeCity;
    }

    public void setICityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public int getICityID() {
        return iCityID;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

}
