/*
 * Holds the user and city identifiers carried as the param of a QuerySpmovieListRequest; both are
 * primitives, so unset values read as 0.
 */
package com.selroza.requestModel.QuerySpmovieListRequest;

public class QuerySpmovieListParam {
    private long iUserID;
    private int iCityID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiCityID() {
        return iCityID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }
}
