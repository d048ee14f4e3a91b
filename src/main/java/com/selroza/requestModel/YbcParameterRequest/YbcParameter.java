/*
 * Holds a user id as a long and a movie id as a String; QueryProvinceCityParam and
 * getRoomMovieDateTimeParam keep the movie id as an int, so values need converting between them.
 */
package com.selroza.requestModel.YbcParameterRequest;

public class YbcParameter {
	/**
	 * 用户ID
	 */
	private long iUserID;
	/**
	 *	影片ID
	 */
	private String iMovieID;
	
	public long getiUserID () {
		return iUserID;
	}
	
	public void setiUserID (long iUserID) {
		this.iUserID = iUserID;
	}
	
	public String getiMovieID () {
		return iMovieID;
	}
	
	public void setiMovieID (String iMovieID) {
		this.iMovieID = iMovieID;
	}
}
