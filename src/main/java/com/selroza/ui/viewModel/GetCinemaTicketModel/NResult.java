/*
 * This NResult is the top of a nested structure: it holds iCityID, sCityName, a userLevel string
 * and a list of ViewsInfo. Each ViewsInfo holds a list of Roommovie, and each Roommovie holds a
 * list of SeatInfo.
 */
package com.selroza.ui.viewModel.GetCinemaTicketModel;

import java.util.List;

public class NResult {
    private int iCityID;
    private String sCityName;
    private String userLevel;
    private List<ViewsInfo> viewsInfo;

    public void setViewsInfo(List<ViewsInfo> viewsInfo) {
        this.viewsInfo = viewsInfo;
    }

    public List<ViewsInfo> getViewsInfo() {
        return viewsInfo;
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

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevel() {
        return userLevel;
    }

}
