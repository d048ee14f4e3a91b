/*
 * A plain bean that holds a single String iCinemaID, which stays null until its setter is called.
 */
package com.selroza.requestModel.CinimaInfoRequest;

public class CinimaInfoRequestParam {
    private String iCinemaID;

    public String getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

}
