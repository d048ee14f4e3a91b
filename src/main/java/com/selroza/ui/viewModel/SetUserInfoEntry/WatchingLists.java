/*
 * Bean held inside this package's NResult: price and registration end time as Strings, a count,
 * movie id and ePayornot as ints, a UserInfoFroms value, a list of ActiveDatas, and a show flag.
 * Getters return the stored references, so changing the returned list changes this object's data.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

import java.util.List;

public class WatchingLists {

	/**
	 * Price stays a String, so any arithmetic needs the caller to parse it first.
	 */
	private String dPayPrice;
	private int iViewingMassCount;
	private String dRegistrationEndTime;
	private int iMovieID;
	private String sWatchingName;
	private String sMovieName;
	private UserInfoFroms UserInfoFrom;
	/**
	 * Null until set, so callers iterating it must handle null as well as an empty list.
	 */
	private List<ActiveDatas> ActiveData;
	private int ePayornot;

	public void setSWatchingName(String sWatchingName) {
		this.sWatchingName = sWatchingName;
	}

	public String getSWatchingName() {
		return sWatchingName;
	}

	public void setDRegistrationEndTime(String dRegistrationEndTime) {
		this.dRegistrationEndTime = dRegistrationEndTime;
	}

	public String getDRegistrationEndTime() {
		return dRegistrationEndTime;
	}

	public void setIViewingMassCount(int iViewingMassCount) {
		this.iViewingMassCount = iViewingMassCount;
	}

	public int getIViewingMassCount() {
		return iViewingMassCount;
	}

	public void setIMovieID(int iMovieID) {
		this.iMovieID = iMovieID;
	}

	public int getIMovieID() {
		return iMovieID;
	}

	public void setSMovieName(String sMovieName) {
		this.sMovieName = sMovieName;
	}

	public String getSMovieName() {
		return sMovieName;
	}

	public void setEPayornot(int ePayornot) {
		this.ePayornot = ePayornot;
	}

	public int getEPayornot() {
		return ePayornot;
	}

	public void setDPayPrice(String dPayPrice) {
		this.dPayPrice = dPayPrice;
	}

	public String getDPayPrice() {
		return dPayPrice;
	}

	public void setActiveData(List<ActiveDatas> ActiveData) {
		this.ActiveData = ActiveData;
	}

	public List<ActiveDatas> getActiveData() {
		return ActiveData;
	}

	/**
	 * Declared after the accessors but an ordinary field; it defaults to false and is independent
	 * of the isShow flags in ActiveDatas and ActiveInfos.
	 */
	private boolean show;

	public void setShow(boolean show) {
		this.show = show;
	}

	public boolean getShow() {
		return show;
	}

	public void setUserInfoFrom(UserInfoFroms UserInfoFrom) {
		this.UserInfoFrom = UserInfoFrom;
	}

	public UserInfoFroms getUserInfoFrom() {
		return UserInfoFrom;
	}

}
