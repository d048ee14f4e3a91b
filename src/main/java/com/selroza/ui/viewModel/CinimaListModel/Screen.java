/*
 * Holds three lists: Cinemaline entries, CinemaBrand entries, and in searVal, CinemaRoom entries
 * that each carry a selected flag. Each list is stored and returned as the same object that was
 * set, and reads as null until then.
 */
package com.selroza.ui.viewModel.CinimaListModel;

import java.util.List;

public class Screen {

	private List<Cinemaline> cinemaline;
	private List<CinemaBrand> cinemaBrand;
	private List<CinemaRoom> searVal;

	public List<CinemaBrand> getCinemaBrand() {
		return cinemaBrand;
	}

	public void setCinemaBrand(List<CinemaBrand> cinemaBrand) {
		this.cinemaBrand = cinemaBrand;
	}

	public List<CinemaRoom> getSearVal() {
		return searVal;
	}

	public void setSearVal(List<CinemaRoom> searVal) {
		this.searVal = searVal;
	}

	public void setCinemaline(List<Cinemaline> cinemaline) {
		this.cinemaline = cinemaline;
	}

	public List<Cinemaline> getCinemaline() {
		return cinemaline;
	}

}
