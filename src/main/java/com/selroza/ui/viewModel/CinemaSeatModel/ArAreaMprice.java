/*
 * Describes one seating area with its price parts and display colours, as mutable fields that each
 * have a plain getter and setter. Nothing here computes or checks a total. mPrice, mSettlePrice
 * and the other amounts are stored independently of each other, and most of them are strings.
 */
package com.selroza.ui.viewModel.CinemaSeatModel;

public class ArAreaMprice {

	/**
	 * This class shares the iAreaID, areaColor, areaColorBorder, mPrice and mHistoryPrice names
	 * with ASeatList. Nothing in either class keeps the two copies in step.
	 */
	private String iAreaID;
	private String sAreaName;
	private String mPrice;
	private String mSettlePrice;
	private String mCinemaServicePrice;
	/**
	 * This is the only numeric price field. It is an int and reads as 0 when never set, while the
	 * string amounts stay null until set.
	 */
	private int mHallServicePrice;
	private String mCinemaSubsidiesPrice;
	private String mFee;
	private String areaColor;
	private String areaColorBorder;
	private String mHistoryPrice;

	/**
	 * @return the mHistoryPrice
	 */
	public String getmHistoryPrice() {
		return mHistoryPrice;
	}

	/**
	 * @param mHistoryPrice
	 *            the mHistoryPrice to set
	 */
	public void setmHistoryPrice(String mHistoryPrice) {
		this.mHistoryPrice = mHistoryPrice;
	}

	public void setIAreaID(String iAreaID) {
		this.iAreaID = iAreaID;
	}

	public String getIAreaID() {
		return iAreaID;
	}

	public void setSAreaName(String sAreaName) {
		this.sAreaName = sAreaName;
	}

	public String getSAreaName() {
		return sAreaName;
	}

	public void setMPrice(String mPrice) {
		this.mPrice = mPrice;
	}

	public String getMPrice() {
		return mPrice;
	}

	public void setMSettlePrice(String mSettlePrice) {
		this.mSettlePrice = mSettlePrice;
	}

	public String getMSettlePrice() {
		return mSettlePrice;
	}

	public void setMCinemaServicePrice(String mCinemaServicePrice) {
		this.mCinemaServicePrice = mCinemaServicePrice;
	}

	public String getMCinemaServicePrice() {
		return mCinemaServicePrice;
	}

	public void setMHallServicePrice(int mHallServicePrice) {
		this.mHallServicePrice = mHallServicePrice;
	}

	public int getMHallServicePrice() {
		return mHallServicePrice;
	}

	public void setMCinemaSubsidiesPrice(String mCinemaSubsidiesPrice) {
		this.mCinemaSubsidiesPrice = mCinemaSubsidiesPrice;
	}

	public String getMCinemaSubsidiesPrice() {
		return mCinemaSubsidiesPrice;
	}

	public void setMFee(String mFee) {
		this.mFee = mFee;
	}

	public String getMFee() {
		return mFee;
	}

	public void setAreaColor(String areaColor) {
		this.areaColor = areaColor;
	}

	public String getAreaColor() {
		return areaColor;
	}

	public void setAreaColorBorder(String areaColorBorder) {
		this.areaColorBorder = areaColorBorder;
	}

	public String getAreaColorBorder() {
		return areaColorBorder;
	}

}
