/*
 * Groups one sCityName with a List of SCinemaData entries, and NResult in this package reaches it
 * through getAppointCityCinemaData(). The list is stored as given and stays null until set.
 */
package com.selroza.ui.viewModel.GetActiveCinemaInfoModel;

import java.util.List;

public class AppointCityCinemaData {

    private String sCityName;
    private List<SCinemaData> sCinemaData;

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setSCinemaData(List<SCinemaData> sCinemaData) {
        this.sCinemaData = sCinemaData;
    }

    public List<SCinemaData> getSCinemaData() {
        return sCinemaData;
    }
}
