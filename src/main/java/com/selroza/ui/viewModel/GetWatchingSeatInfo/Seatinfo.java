/*
 * Holds one seat's position, state and identifiers, mixing String fields with int ones behind
 * plain getters and setters. Only SeatNo carries a Gson key annotation, which fixes its JSON name.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

import com.google.gson.annotations.SerializedName;

public class Seatinfo {
    /**
     * seatRow and seatCol are text, while graphRow and graphCol just below are ints; the two pairs
     * are separate fields, and setting one pair never updates the other.
     */
    private String seatRow;
    private String seatCol;
    private int graphRow;
    private int graphCol;
    private int seatState;
    @SerializedName("SeatNo")
    private String SeatNo;
    private int seatType;
    /**
     * relSeatId is an int, while SeatId below is a String, so the two cannot be compared directly
     * without a conversion.
     */
    private int relSeatId;
    private String seatName;
    /**
     * SeatIndex and SeatId start with capital letters, yet their accessors are getSeatIndex,
     * getSeatId and the matching setters, so renaming a field leaves the accessor names unchanged.
     */
    private String SeatIndex;
    private String SeatId;

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public void setSeatCol(String seatCol) {
        this.seatCol = seatCol;
    }

    public String getSeatCol() {
        return seatCol;
    }

    public void setGraphRow(int graphRow) {
        this.graphRow = graphRow;
    }

    public int getGraphRow() {
        return graphRow;
    }

    public void setGraphCol(int graphCol) {
        this.graphCol = graphCol;
    }

    public int getGraphCol() {
        return graphCol;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public int getSeatState() {
        return seatState;
    }

    public void setSeatNo(String SeatNo) {
        this.SeatNo = SeatNo;
    }

    public String getSeatNo() {
        return SeatNo;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setRelSeatId(int relSeatId) {
        this.relSeatId = relSeatId;
    }

    public int getRelSeatId() {
        return relSeatId;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatIndex(String SeatIndex) {
        this.SeatIndex = SeatIndex;
    }

    public String getSeatIndex() {
        return SeatIndex;
    }

    public void setSeatId(String SeatId) {
        this.SeatId = SeatId;
    }

    public String getSeatId() {
        return SeatId;
    }

}
