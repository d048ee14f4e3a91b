/*
 * Describes one item of NResult's viewsInfo list: iCityID, sCityName, iCinemaID, sCinemaName,
 * sCinemaAddr and a list of Roommovie entries, all set and read without checks.
 */
package com.selroza.ui.viewModel.GetCinemaTicketModel;

import java.util.List;

public class ViewsInfo {
    /**
     * iCityID and sCityName repeat the fields on NResult, and nothing in these classes keeps the
     * two copies equal.
     */
    private int iCityID;
    private String sCityName;
    private int iCinemaID;
    private String sCinemaName;
    private String sCinemaAddr;
    private List<Roommovie> roommovie;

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

    public void setICinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public int getICinemaID() {
        return iCinemaID;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSCinemaAddr(String sCinemaAddr) {
        this.sCinemaAddr = sCinemaAddr;
    }

    public String getSCinemaAddr() {
        return sCinemaAddr;
    }

    public void setRoommovie(List<Roommovie> roommovie) {
        this.roommovie = roommovie;
    }

    /**
     * Returns the stored list reference, so callers that modify it change this object.
     */
    public List<Roommovie> getRoommovie() {
        return roommovie;
    }

}
