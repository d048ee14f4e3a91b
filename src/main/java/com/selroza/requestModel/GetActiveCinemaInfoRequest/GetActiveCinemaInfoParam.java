/*
 * Parameters for looking up active cinema info: an Id, a city ID and coordinates as strings, plus
 * a long user ID.
 */
package com.selroza.requestModel.GetActiveCinemaInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetActiveCinemaInfoParam {

	private String Id;
	private String iCityID;
	private long iUserID;
	/**
	 * Coordinates are stored as text, so no parsing or range check happens here.
	 */
	private String latitude;

	private String longitude;

	/**
	 * Pins the JSON key to exactly Id for this getter.
	 */
	@JSONField(name = "Id")
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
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

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
