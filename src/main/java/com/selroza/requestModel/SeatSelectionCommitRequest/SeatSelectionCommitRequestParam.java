/*
 * Holds the values a seat selection commit sends: the screening id, the seat number string, the
 * seat attachment string, a seat id and a user id. All of them are plain String properties with no
 * checks, so any value, including null or empty, is stored and returned unchanged.
 */
package com.selroza.requestModel.SeatSelectionCommitRequest;

public class SeatSelectionCommitRequestParam {
    // 场次id
    private String roommovieID;
    // 座位编号组成的字符串
    private String seatNo;
    // 座位挂靠字符串
    private String seatInfo;
    /**
     * Kept as a String like its neighbours; nothing in this class ties its value to seatNo or
     * seatInfo.
     */
    private String seatId;
    // 用户id
    private String iUserID;

    public String getRoommovieID() {
        return roommovieID;
    }

    public void setRoommovieID(String roommovieID) {
        this.roommovieID = roommovieID;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getiUserID() {
        return iUserID;
    }

    public void setiUserID(String iUserID) {
        this.iUserID = iUserID;
    }
}
