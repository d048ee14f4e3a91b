/*
 * Carries two strings, sCinemaName and cinemaData, plus a boolean isItemOpen that is false until
 * set. The name accessors use a lowercase s, as in getsCinemaName, unlike the getSProName style of
 * the city entry.
 */
package com.selroza.ui.viewModel.GetCardCinemaModel;

public class NResult {
    private String sCinemaName;
    private String cinemaData;
    private boolean isItemOpen;

    public boolean isItemOpen() {
        return isItemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        isItemOpen = itemOpen;
    }

    public String getsCinemaName() {
        return sCinemaName;
    }

    public void setsCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getCinemaData() {
        return cinemaData;
    }

    public void setCinemaData(String cinemaData) {
        this.cinemaData = cinemaData;
    }

}
