package com.selroza.ui.viewModel.CityIdModle;

/**
 * Accessor casing is mixed: getsCityName sits beside getICityID. Reflection that derives property
 * names from accessors will see sCityName and ICityID.
 */
public class NResult {
	private String sCityName;
	private int iCityID;
	/**
	 * nGetIP stays null until setnGetIP runs, so callers of getnGetIP must handle null.
	 */
	private NGetIp nGetIP;

	/**
	 * @return the nGetIP
	 */
	public NGetIp getnGetIP() {
		return nGetIP;
	}

	/**
	 * @param nGetIP
	 *            the nGetIP to set
	 */
	public void setnGetIP(NGetIp nGetIP) {
		this.nGetIP = nGetIP;
	}

	/**
	 * @param sCityName
	 *            the sCityName to set
	 */
	public void setsCityName(String sCityName) {
		this.sCityName = sCityName;
	}

	/**
	 * @return the sCityName
	 */
	public String getsCityName() {
		return sCityName;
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

}
