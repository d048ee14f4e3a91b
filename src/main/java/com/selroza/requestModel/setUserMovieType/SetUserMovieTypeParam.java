/*
 * Holds a user id, an int iUserSex value and a Set of MovieData for setting a user's movie types.
 * Duplicate entries are judged by MovieData's equals and hashCode, and getMovieData returns the
 * stored Set itself, so changes made through it alter this param.
 */
package com.selroza.requestModel.setUserMovieType;

import com.selroza.ui.viewModel.UserLikeModel.MovieData;

import java.util.Set;

public class SetUserMovieTypeParam {
	private long iUserID;
	private int iUserSex;
	private Set<MovieData> movieData;
	
	public long getiUserID () {
		return iUserID;
	}
	
	public void setiUserID (long iUserID) {
		this.iUserID = iUserID;
	}
	
	public int getiUserSex () {
		return iUserSex;
	}
	
	public void setiUserSex (int iUserSex) {
		this.iUserSex = iUserSex;
	}
	
	public Set<MovieData> getMovieData () {
		return movieData;
	}
	
	public void setMovieData (Set<MovieData> movieData) {
		this.movieData = movieData;
	}
}
