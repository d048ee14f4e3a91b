/*
 * Carries the body of one cinema's film-select response: the cinema's name, phone, address,
 * coordinates and feature labels. Its AMovieList entries lead on to dates and then showings.
 */
package com.selroza.ui.viewModel.CinemaFilmSelectModel;

import java.util.List;

/**
 * 结果
 * 
 */
public class NResult {

	private String sCinemaName;
	private String sTel;
	private String sAddress;
	/**
	 * This is an int here, while AMovieList and AArrangeList keep movie ids as strings, and it
	 * reads 0 when unset.
	 */
	private int iMovieID;
	/**
	 * Features here are plain strings, unlike the SFeatures objects in CinemaByMovieModel's
	 * ACinemaList.
	 */
	private List<String> sFeatures;
	private List<AMovieList> aMovieList;
    /**
     * Latitude and longitude are separate strings here, whereas ACinemaList keeps a single
     * coordinates string.
     */
    private String latitude;
    private String longitude;

    

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public void setIMovieID(int iMovieID) {
		this.iMovieID = iMovieID;
	}

	public int getIMovieID() {
		return iMovieID;
	}

	public void setSCinemaName(String sCinemaName) {
		this.sCinemaName = sCinemaName;
	}

	public String getSCinemaName() {
		return sCinemaName;
	}

	public void setSTel(String sTel) {
		this.sTel = sTel;
	}

	public String getSTel() {
		return sTel;
	}

	public void setSAddress(String sAddress) {
		this.sAddress = sAddress;
	}

	public String getSAddress() {
		return sAddress;
	}

	public void setSFeatures(List<String> sFeatures) {
		this.sFeatures = sFeatures;
	}

	public List<String> getSFeatures() {
		return sFeatures;
	}

	public void setAMovieList(List<AMovieList> aMovieList) {
		this.aMovieList = aMovieList;
	}

	public List<AMovieList> getAMovieList() {
		return aMovieList;
	}

}
