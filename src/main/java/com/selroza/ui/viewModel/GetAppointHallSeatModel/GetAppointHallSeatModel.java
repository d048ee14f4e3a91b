/*
 * Bundles a hall-seat response: an error code, an NResult with appointment and screening details,
 * a SeatList, an OrderData and a key. Each part is a separate nullable reference with its own
 * accessor pair, so callers must check each one before using it.
 */
package com.selroza.ui.viewModel.GetAppointHallSeatModel;

import com.selroza.ui.viewModel.GetWatchingSeatInfo.SeatList;

public class GetAppointHallSeatModel {

	private int nErrCode;

	private NResult nResult;

	/**
	 * SeatList comes from the GetWatchingSeatInfo package, so a change to that class also changes
	 * the shape of this response.
	 */
	private SeatList seatList;

	private OrderData orderData;

	private String key;

	public void setNErrCode(int nErrCode) {
		this.nErrCode = nErrCode;
	}

	public int getNErrCode() {
		return this.nErrCode;
	}

	public void setNResult(NResult nResult) {
		this.nResult = nResult;
	}

	public NResult getNResult() {
		return this.nResult;
	}

	public void setSeatList(SeatList seatList) {
		this.seatList = seatList;
	}

	public SeatList getSeatList() {
		return this.seatList;
	}

	public void setOrderData(OrderData orderData) {
		this.orderData = orderData;
	}

	public OrderData getOrderData() {
		return this.orderData;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return this.key;
	}

}
