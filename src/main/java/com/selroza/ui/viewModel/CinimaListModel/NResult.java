/*
 * Groups the cinema-list payload: the cinema entries, a search string, the region list and a
 * Screen object. All four are stored by reference exactly as given, read as null until set, and
 * lists are not copied.
 */
package com.selroza.ui.viewModel.CinimaListModel;

import java.util.List;

public class NResult {

	private List<CinemaList> cinemaList;
	private String search;
	private List<RegionList> regionList;
	private Screen screen;

	public Screen getScreen() {
		return screen;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public List<RegionList> getRegionList() {
		return regionList;
	}

	public void setRegionList(List<RegionList> regionList) {
		this.regionList = regionList;
	}

	public void setCinemaList(List<CinemaList> cinemaList) {
		this.cinemaList = cinemaList;
	}

	public List<CinemaList> getCinemaList() {
		return cinemaList;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getSearch() {
		return search;
	}

}
