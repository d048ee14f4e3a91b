package com.selroza.ui.viewModel.CityListModel;

/**
 * iCityID and iHotCity are ints that read 0 when absent. sCityName, sCityPY and positionName read
 * null.
 */
public class Data {
	private int iCityID;
	private String sCityName;
	private String sCityPY;
	private int iHotCity;

	/**
	 * positionName uses getPositionName and setPositionName. The other fields use the setSCityName
	 * style.
	 */
	private String positionName;

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	/**
	 * @param iCityID
	 *            the iCityID to set
	 */
	public void setICityID(int iCityID) {
		this.iCityID = iCityID;
	}

	/**
	 * @return the iCityID
	 */
	public int getICityID() {
		return iCityID;
	}

	/**
	 * @param sCityName
	 *            the sCityName to set
	 */
	public void setSCityName(String sCityName) {
		this.sCityName = sCityName;
	}

	/**
	 * @return the sCityName
	 */
	public String getSCityName() {
		return sCityName;
	}

	/**
	 * @param sCityPY
	 *            the sCityPY to set
	 */
	public void setSCityPY(String sCityPY) {
		this.sCityPY = sCityPY;
	}

	/**
	 * @return the sCityPY
	 */
	public String getSCityPY() {
		return sCityPY;
	}

	/**
	 * @param iHotCity
	 *            the iHotCity to set
	 */
	public void setIHotCity(int iHotCity) {
		this.iHotCity = iHotCity;
	}

	/**
	 * @return the iHotCity
	 */
	public int getIHotCity() {
		return iHotCity;
	}

}
