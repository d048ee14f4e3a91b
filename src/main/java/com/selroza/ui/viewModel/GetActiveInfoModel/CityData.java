/*
 * Represents one city entry in an activity response. It is filled either through its setters or by
 * copying a City bean in the second constructor, and its values are stored with no checks.
 */
package com.selroza.ui.viewModel.GetActiveInfoModel;

import com.selroza.ui.CitySelect.bean.City;

public class CityData {

	private String iCityID;

	private String sCityName;

	private boolean selected;

	private String sCityPY;

	/**
	 * 是否为热门城市
	 */
	private boolean isHostCity;

	public CityData() {

	}

	/**
	 * Copies each City value across. String concatenation turns the id into text, so an id of 12
	 * is stored as "12". A null city throws NullPointerException at the first getter call.
	 */
	public CityData(City city) {
		iCityID = city.getId() + "";
		sCityName = city.getName();
		selected = city.isSelect();
		sCityPY = city.getPinyin();
		isHostCity = city.isHot();
	}

	public String getsCityPY() {
		return sCityPY;
	}

	public void setsCityPY(String sCityPY) {
		this.sCityPY = sCityPY;
	}

	public boolean isHostCity() {
		return isHostCity;
	}

	public void setHostCity(boolean isHostCity) {
		this.isHostCity = isHostCity;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}


	public void setICityID(String iCityID) {
		this.iCityID = iCityID;
	}

	public String getICityID() {
		return iCityID;
	}

	public void setSCityName(String sCityName) {
		this.sCityName = sCityName;
	}

	public String getSCityName() {
		return sCityName;
	}

}
