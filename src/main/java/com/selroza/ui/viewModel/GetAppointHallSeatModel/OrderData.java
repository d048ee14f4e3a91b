/*
 * Holds the order part of a hall-seat response: ids, user, prices, payment, seat details, status,
 * codes, location references, times, a share image and a phone value. All of them are Strings set
 * and read through plain accessors, so callers must parse any prices, counts or times.
 */
package com.selroza.ui.viewModel.GetAppointHallSeatModel;

public class OrderData {

	/**
	 * This field is capitalised and exposed as getId and setId. The outerOrderId below is a
	 * separate identifier with its own accessors.
	 */
	private String Id;

	private String outerOrderId;

	private String iUserID;

	/**
	 * mPrice, totalPrice and seatCount are independent strings. Nothing here derives one from
	 * another, so values such as 35, 2 and 70 are kept exactly as sent.
	 */
	private String mPrice;

	private String totalPrice;

	private String payNum;

	/**
	 * Seat number, seat info and seat area are three separate strings, and no format is parsed or
	 * checked for any of them.
	 */
	private String seatNo;

	private String seatInfo;

	private String seatArea;

	private String status;

	private String seatCount;

	private String qrCode;

	private String payType;

	/**
	 * iCityID, iCinemaID, Cid and appointID also appear in the NResult of the same response. The
	 * two copies are set separately, so they can differ.
	 */
	private String iCityID;

	private String iCinemaID;

	private String Cid;

	private String appointID;

	/**
	 * The payment and creation times are unparsed strings, so ordering them requires parsing them
	 * first.
	 */
	private String payTime;

	private String validCodeInfo;

	private String dCreateTime;

	private String shareImage;

	/**
	 * The phone value is held as plain text with no masking or format check.
	 */
	private String sPhone;

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getId() {
		return this.Id;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public String getOuterOrderId() {
		return this.outerOrderId;
	}

	public void setIUserID(String iUserID) {
		this.iUserID = iUserID;
	}

	public String getIUserID() {
		return this.iUserID;
	}

	public void setMPrice(String mPrice) {
		this.mPrice = mPrice;
	}

	public String getMPrice() {
		return this.mPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getTotalPrice() {
		return this.totalPrice;
	}

	public void setPayNum(String payNum) {
		this.payNum = payNum;
	}

	public String getPayNum() {
		return this.payNum;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getSeatNo() {
		return this.seatNo;
	}

	public void setSeatInfo(String seatInfo) {
		this.seatInfo = seatInfo;
	}

	public String getSeatInfo() {
		return this.seatInfo;
	}

	public void setSeatArea(String seatArea) {
		this.seatArea = seatArea;
	}

	public String getSeatArea() {
		return this.seatArea;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public void setSeatCount(String seatCount) {
		this.seatCount = seatCount;
	}

	public String getSeatCount() {
		return this.seatCount;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getQrCode() {
		return this.qrCode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return this.payType;
	}

	public void setICityID(String iCityID) {
		this.iCityID = iCityID;
	}

	public String getICityID() {
		return this.iCityID;
	}

	public void setICinemaID(String iCinemaID) {
		this.iCinemaID = iCinemaID;
	}

	public String getICinemaID() {
		return this.iCinemaID;
	}

	public void setCid(String Cid) {
		this.Cid = Cid;
	}

	public String getCid() {
		return this.Cid;
	}

	public void setAppointID(String appointID) {
		this.appointID = appointID;
	}

	public String getAppointID() {
		return this.appointID;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayTime() {
		return this.payTime;
	}

	public void setDCreateTime(String dCreateTime) {
		this.dCreateTime = dCreateTime;
	}

	public String getDCreateTime() {
		return this.dCreateTime;
	}

	public void setValidCodeInfo(String validCodeInfo) {
		this.validCodeInfo = validCodeInfo;
	}

	public String getValidCodeInfo() {
		return this.validCodeInfo;
	}

	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}

	public String getShareImage() {
		return this.shareImage;
	}

	public void setSPhone(String sPhone) {
		this.sPhone = sPhone;
	}

	public String getSPhone() {
		return this.sPhone;
	}

}
