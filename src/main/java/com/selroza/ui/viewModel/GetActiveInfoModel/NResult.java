/*
 * Holds the payload of an activity-info response: an image reference, an id, an end time and
 * notes, all kept as strings, plus a list of CityData entries.
 */
package com.selroza.ui.viewModel.GetActiveInfoModel;

import java.util.List;

public class NResult {

	private String appointImage;
	private String Id;
	private String dEndTime;
	private String sNotes;


	/**
	 * The setter stores this reference as given and the getter returns it as is, so callers share
	 * one list and changes made through either side are seen by both. It is null until setCityData
	 * is called.
	 */
	private List<CityData> cityData;


	public void setAppointImage(String appointImage) {
		this.appointImage = appointImage;
	}

	public String getAppointImage() {
		return appointImage;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getId() {
		return Id;
	}

	public void setDEndTime(String dEndTime) {
		this.dEndTime = dEndTime;
	}

	public String getDEndTime() {
		return dEndTime;
	}

	public void setSNotes(String sNotes) {
		this.sNotes = sNotes;
	}

	public String getSNotes() {
		return sNotes;
	}


	public void setCityData(List<CityData> cityData) {
		this.cityData = cityData;
	}

	public List<CityData> getCityData() {
		return cityData;
	}

}
