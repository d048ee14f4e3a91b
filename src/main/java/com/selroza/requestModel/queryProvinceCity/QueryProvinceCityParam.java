/*
 * Holds a movie id and a user id; the fields have no access modifier, so code in the same package
 * can read and write them without the getters.
 */
package com.selroza.requestModel.queryProvinceCity;

public class QueryProvinceCityParam {
	int     iMovieID;
	long     iUserID;

	public long getiUserID() {
		return iUserID;
	}

	public void setiUserID(long iUserID) {
		this.iUserID = iUserID;
	}

	public int getiMovieID() {
		return iMovieID;
	}

	public void setiMovieID(int iMovieID) {
		this.iMovieID = iMovieID;
	}
}
