/*
 * Carries an alert flag, a user level, two int values named for loading and alert times, and a
 * nested SpInfoData record. Each field is read and written through plain accessors with no
 * validation, so unset fields stay false, 0 or null. The timing values are stored as given;
 * nothing here fixes their unit or range.
 */
package com.selroza.ui.viewModel.PayAccountConfirmationModel;

public class NResult {


    private boolean isAlertButton;
    private int userLevel;
    private SpInfoData spInfoData;
    private int loadingTime;
    private int alertTime;

    /**
     * The accessors follow the boolean bean pattern, so their property name is alertButton while
     * the field is isAlertButton. A tool that reads fields and one that reads accessors see
     * different names.
     */
    public boolean isAlertButton() {
        return isAlertButton;
    }

    public void setAlertButton(boolean alertButton) {
        isAlertButton = alertButton;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setSpInfoData(SpInfoData spInfoData) {
        this.spInfoData = spInfoData;
    }
    public SpInfoData getSpInfoData() {
        return spInfoData;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }
    public int getLoadingTime() {
        return loadingTime;
    }

    public void setAlertTime(int alertTime) {
        this.alertTime = alertTime;
    }
    public int getAlertTime() {
        return alertTime;
    }

}
