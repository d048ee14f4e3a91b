/*
 * A plain bean that pairs a primitive long iUserID, which reads as 0 when never set, with a String
 * roommovieID, which stays null until set.
 */
package com.selroza.requestModel.CinemaSeatRequest;

public class CinemaSeatRequesParam {
    private long iUserID;
    private String roommovieID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getRoommovieID() {
        return roommovieID;
    }

    public void setRoommovieID(String roommovieID) {
        this.roommovieID = roommovieID;
    }
}
