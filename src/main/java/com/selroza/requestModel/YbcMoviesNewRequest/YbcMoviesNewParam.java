/*
 * Holds one movie name string, which stays null until setsMovieName is called, for a movie lookup
 * request.
 */
package com.selroza.requestModel.YbcMoviesNewRequest;

public class YbcMoviesNewParam {
	/**
	 *电影名称
	 */
	private String sMovieName ;
	
	public String getsMovieName() {
		return sMovieName;
	}
	
	public void setsMovieName(String sMovieName) {
		this.sMovieName = sMovieName;
	}
}
