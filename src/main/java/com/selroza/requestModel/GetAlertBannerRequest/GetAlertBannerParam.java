/*
 * Carries one int city ID for an alert banner request; unset, it is 0.
 */
package com.selroza.requestModel.GetAlertBannerRequest;

public class GetAlertBannerParam {

	private int iCityID;

	public int getiCityID() {
		return iCityID;
	}

	public void setiCityID(int iCityID) {
		this.iCityID = iCityID;
	}

}
