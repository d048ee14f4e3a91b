/*
 * Describes one region with its ids, name, cinema count and a selected flag. The ints read as 0
 * and the flag reads as false until set.
 */
package com.selroza.ui.viewModel.CinimaListModel;

public class RegionList {
	private int iRegionID;
	private String sRegionName;
	private int iCityID;
	private int cinemaCount;//影院总数

	public int getCinemaCount() {
		return cinemaCount;
	}

	public void setCinemaCount(int cinemaCount) {
		this.cinemaCount = cinemaCount;
	}

	/**
	 * Although it is declared between the accessors, this is ordinary instance state that changes
	 * only through setSelected.
	 */
	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setIRegionID(int iRegionID) {
		this.iRegionID = iRegionID;
	}

	public int getIRegionID() {
		return iRegionID;
	}

	public void setSRegionName(String sRegionName) {
		this.sRegionName = sRegionName;
	}

	public String getSRegionName() {
		return sRegionName;
	}

	public void setICityID(int iCityID) {
		this.iCityID = iCityID;
	}

	public int getICityID() {
		return iCityID;
	}

}
