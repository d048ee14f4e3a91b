/*
 * Describes one cinema in a listing: identifiers, name, address, region, coordinates, minimum
 * price and a distance. It also holds several flag fields and a second set of name and address
 * fields ending in _new. Each field has a plain getter and setter with no validation, and no field
 * is computed from another.
 */
package com.selroza.ui.viewModel.CinimaListModel;

import java.util.List;

public class CinemaInfo {

	private String iCinemaID;
	private String sCinemaName;
	private String minPrice;
	/**
	 * The coordinates stay a single string that nothing here splits or parses. dist is stored
	 * independently and is not derived from them.
	 */
	private String sCoordinates;
	private String iCityID;
	private String sAddress;
	private int isDis;
	private String iInterfaceID;
	private String iRoommovieID;
	private String FirstPinyin;
	private String sRegion;
	/**
	 * This double reads as 0.0 until set, so an unset distance looks the same as a zero distance.
	 */
	private double dist;
	/**
	 * Unlike isDis, which is an int, this flag is a String and is null until set.
	 */
	private String isFlag;
	private String sAddress_new;
	/**
	 * The setter stores the caller's list itself, so later changes to that list are visible
	 * through the getter.
	 */
	private List<String> bIsFeature_new;
	private String sCinemaName_new;

	public int getIsDis() {
		return isDis;
	}

	public void setIsDis(int isDis) {
		this.isDis = isDis;
	}

	public void setICinemaID(String iCinemaID) {
		this.iCinemaID = iCinemaID;
	}

	public String getICinemaID() {
		return iCinemaID;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setSCoordinates(String sCoordinates) {
		this.sCoordinates = sCoordinates;
	}

	public String getSCoordinates() {
		return sCoordinates;
	}

	public void setSCinemaName(String sCinemaName) {
		this.sCinemaName = sCinemaName;
	}

	public String getSCinemaName() {
		return sCinemaName;
	}

	public void setICityID(String iCityID) {
		this.iCityID = iCityID;
	}

	public String getICityID() {
		return iCityID;
	}

	public void setSRegion(String sRegion) {
		this.sRegion = sRegion;
	}

	public String getSRegion() {
		return sRegion;
	}

	public void setSAddress(String sAddress) {
		this.sAddress = sAddress;
	}

	public String getSAddress() {
		return sAddress;
	}

	public void setIsFlag(String isFlag) {
		this.isFlag = isFlag;
	}

	public String getIsFlag() {
		return isFlag;
	}

	public void setIInterfaceID(String iInterfaceID) {
		this.iInterfaceID = iInterfaceID;
	}

	public String getIInterfaceID() {
		return iInterfaceID;
	}

	public void setIRoommovieID(String iRoommovieID) {
		this.iRoommovieID = iRoommovieID;
	}

	public String getIRoommovieID() {
		return iRoommovieID;
	}

	public void setFirstPinyin(String FirstPinyin) {
		this.FirstPinyin = FirstPinyin;
	}

	public String getFirstPinyin() {
		return FirstPinyin;
	}

	public void setDist(double dist) {
		this.dist = dist;
	}

	public double getDist() {
		return dist;
	}

	public void setSAddress_new(String sAddress_new) {
		this.sAddress_new = sAddress_new;
	}

	public String getSAddress_new() {
		return sAddress_new;
	}

	public void setBIsFeature_new(List<String> bIsFeature_new) {
		this.bIsFeature_new = bIsFeature_new;
	}

	public List<String> getBIsFeature_new() {
		return bIsFeature_new;
	}

	public void setSCinemaName_new(String sCinemaName_new) {
		this.sCinemaName_new = sCinemaName_new;
	}

	public String getSCinemaName_new() {
		return sCinemaName_new;
	}

}
