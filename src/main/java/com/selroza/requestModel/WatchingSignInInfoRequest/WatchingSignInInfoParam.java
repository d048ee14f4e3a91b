/*
 * Carries the inputs of a sign-in info query: cinema id, city id, user id and watMiniID. The
 * cinema and city ids are held as Strings, while the user id is a long, so callers must pass them
 * in those forms. Unset strings stay null and iUserID stays 0, since nothing here checks or fills
 * in values.
 */
package com.selroza.requestModel.WatchingSignInInfoRequest;

public class WatchingSignInInfoParam {
    private String iCinemaID;
    private String iCityID;
    private long iUserID;
    private String watMiniID;

    public String getWatMiniID() {
        return watMiniID;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }

    public String getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
