/*
 * Holds an activity id string with an int city id and an int movie id. Unset ints read as 0, so a
 * caller cannot tell an unset id from an id of 0, while an unset activity id reads as null.
 */
package com.selroza.requestModel.getRoomMovieDateTime;

public class getRoomMovieDateTimeParam {
	/**
	 *活动id
	 */
	private String activityId;
	/**
	 *城市id
	 */
	private int cityID;
	/**
	 *影片ID
	 */
	private int movieID;
	
	public String getActivityId () {
		return activityId;
	}
	
	public void setActivityId (String activityId) {
		this.activityId = activityId;
	}
	
	public int getCityID () {
		return cityID;
	}
	
	public void setCityID (int cityID) {
		this.cityID = cityID;
	}
	
	public int getMovieID () {
		return movieID;
	}
	
	public void setMovieID (int movieID) {
		this.movieID = movieID;
	}
}
