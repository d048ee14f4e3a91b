/*
 * Holds one seat entry as plain mutable state. Every setter stores its argument unchanged and
 * every getter returns the stored value, with no validation and no conversion between fields.
 * Unset int fields read as 0 and unset String fields read as null. Prices, identifiers and colours
 * are kept as strings, so any numeric or colour handling has to happen outside this class.
 */
package com.selroza.ui.viewModel.CinemaSeatModel;

public class ASeatList {

	/**
	 * The text seat row and column are kept apart from the integer graphRow and graphCol below.
	 * Setting one pair never updates the other.
	 */
	private String seatRow;
	private String seatCol;
	private int graphRow;
	private int graphCol;
	private String seatNo;
	private int seatType;
	private int seatState;
	private String iAreaID;
	private String mPrice;
	/**
	 * These accessors are capitalised differently (getmHistoryPrice) from the ones for mPrice
	 * (getMPrice). Under JavaBeans naming rules, the property names derived from them therefore
	 * differ in form.
	 */
	private String mHistoryPrice;
	private String areaColor;
	private String areaColorBorder;
	private int isDis;
	private String SeatId;

	/**
	 * @return the mHistoryPrice
	 */
	public String getmHistoryPrice() {
		return mHistoryPrice;
	}

	/**
	 * @param mHistoryPrice
	 *            the mHistoryPrice to set
	 */
	public void setmHistoryPrice(String mHistoryPrice) {
		this.mHistoryPrice = mHistoryPrice;
	}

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

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public void setSeatType(int seatType) {
		this.seatType = seatType;
	}

	public int getSeatType() {
		return seatType;
	}

	public void setIAreaID(String iAreaID) {
		this.iAreaID = iAreaID;
	}

	public String getIAreaID() {
		return iAreaID;
	}

	public void setMPrice(String mPrice) {
		this.mPrice = mPrice;
	}

	public String getMPrice() {
		return mPrice;
	}

	public void setAreaColor(String areaColor) {
		this.areaColor = areaColor;
	}

	public String getAreaColor() {
		return areaColor;
	}

	public void setAreaColorBorder(String areaColorBorder) {
		this.areaColorBorder = areaColorBorder;
	}

	public String getAreaColorBorder() {
		return areaColorBorder;
	}

	public void setIsDis(int isDis) {
		this.isDis = isDis;
	}

	public int getIsDis() {
		return isDis;
	}

	public void setSeatId(String SeatId) {
		this.SeatId = SeatId;
	}

	public String getSeatId() {
		return SeatId;
	}

	public void setSeatState(int seatState) {
		this.seatState = seatState;
	}

	public int getSeatState() {
		return seatState;
	}

}
