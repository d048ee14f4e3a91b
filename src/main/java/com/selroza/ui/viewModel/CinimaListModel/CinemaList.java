/*
 * Wraps one CinemaInfo per list entry. getCinemaInfo returns null until the entry is set.
 */
package com.selroza.ui.viewModel.CinimaListModel;

public class CinemaList {

	private CinemaInfo cinemaInfo;

	public void setCinemaInfo(CinemaInfo cinemaInfo) {
		this.cinemaInfo = cinemaInfo;
	}

	public CinemaInfo getCinemaInfo() {
		return cinemaInfo;
	}

}
