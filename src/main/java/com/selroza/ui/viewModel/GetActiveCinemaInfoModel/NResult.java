/*
 * Holds one result: the String fields Id, iMovieID, sMovieName, dEndTime, appointImage and sNotes,
 * plus one AppointCityCinemaData object. Data therefore runs from GetActiveCinemaInfoModel to this
 * NResult, then to AppointCityCinemaData, then to its list of SCinemaData.
 */
package com.selroza.ui.viewModel.GetActiveCinemaInfoModel;

public class NResult {

    /**
     * The field Id starts with a capital letter, but its accessors are getId and setId, so
     * bean-style property matching sees the property as id, not Id.
     */
    private String Id;
    /**
     * iMovieID is a String here, whereas Sharelist stores its iMovieID as an int, so values from
     * the two models need converting before they can be compared.
     */
    private String iMovieID;
    private String sMovieName;
    private String dEndTime;
    private String appointImage;
    private String sNotes;
    private AppointCityCinemaData appointCityCinemaData;

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    public void setAppointImage(String appointImage) {
        this.appointImage = appointImage;
    }

    public String getAppointImage() {
        return appointImage;
    }

    public void setSNotes(String sNotes) {
        this.sNotes = sNotes;
    }

    public String getSNotes() {
        return sNotes;
    }

    public void setAppointCityCinemaData(AppointCityCinemaData appointCityCinemaData) {
        this.appointCityCinemaData = appointCityCinemaData;
    }

    public AppointCityCinemaData getAppointCityCinemaData() {
        return appointCityCinemaData;
    }
}
