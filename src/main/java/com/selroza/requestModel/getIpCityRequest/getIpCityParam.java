/*
 * Holds one int city id, which reads as 0 until setiCityID is called.
 */
package com.selroza.requestModel.getIpCityRequest;

public class getIpCityParam {
	/**
	 *城市id
	 */
	private int iCityID;
	
	public int getiCityID() {
		return iCityID;
	}
	
	public void setiCityID(int iCityID) {
		this.iCityID = iCityID;
	}
}
