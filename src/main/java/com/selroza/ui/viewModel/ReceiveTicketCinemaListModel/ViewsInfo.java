/*
 * One entry of NResult's viewsInfo list, holding city and cinema IDs and names, an address String,
 * a Roommovie list and the bIsFeature_new string list. Lists are kept by reference, so edits made
 * through a getter's result change this object.
 */
package com.selroza.ui.viewModel.ReceiveTicketCinemaListModel;

import java.util.List;

public class ViewsInfo {

    /**
     * Separate from NResult's iCityID; each ViewsInfo carries its own copy, which is 0 when not
     * set.
     */
    private int iCityID;
    private String sCityName;
    private int iCinemaID;
    private String sCinemaName;
    private String sCinemaAddr;
    private List<Roommovie> roommovie;

    /**
     * Its accessors are spelled getbIsFeature_new and setbIsFeature_new with a lowercase b, so
     * code that looks them up by name must use exactly that form.
     */
    private List<String> bIsFeature_new;


    public List<String> getbIsFeature_new() {
        return bIsFeature_new;
    }

    public void setbIsFeature_new(List<String> bIsFeature_new) {
        this.bIsFeature_new = bIsFeature_new;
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

    public List<Roommovie> getRoommovie() {
        return roommovie;
    }

}
