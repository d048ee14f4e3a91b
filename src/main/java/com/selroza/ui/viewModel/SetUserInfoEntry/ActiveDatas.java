/*
 * Groups a list of ActiveInfos entries with a show flag and a city name, keeping the list
 * reference it is given rather than a copy.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

import java.util.List;

public class ActiveDatas {

    private List<ActiveInfos> ActiveInfo;
    private boolean isShow;
    private String sCityName;

    public void setActiveInfo(List<ActiveInfos> ActiveInfo) {
        this.ActiveInfo = ActiveInfo;
    }

    public List<ActiveInfos> getActiveInfo() {
        return ActiveInfo;
    }

    /**
     * Unset, the boolean defaults to false.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

}
