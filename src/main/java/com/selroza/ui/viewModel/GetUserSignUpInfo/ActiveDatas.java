/*
 * Holds three lists side by side: ActiveInfos entries, city names as strings and city ids as
 * strings.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

import java.util.List;

public class ActiveDatas {

    /**
     * Nothing here checks that the three lists have equal lengths or that an index in one matches
     * the same index in another.
     */
    private List<ActiveInfos> ActiveInfo;
    private List<String> CityName_v1;
    private List<String> iCityID;

    public void setActiveInfo(List<ActiveInfos> ActiveInfo) {
        this.ActiveInfo = ActiveInfo;
    }

    public List<ActiveInfos> getActiveInfo() {
        return ActiveInfo;
    }

    public void setICityID(List<String> iCityID) {
        this.iCityID = iCityID;
    }

    public List<String> getICityID() {
        return iCityID;
    }

    public void setCityName_v1(List<String> CityName_v1) {
        this.CityName_v1 = CityName_v1;
    }

    public List<String> getCityName_v1() {
        return CityName_v1;
    }

}
