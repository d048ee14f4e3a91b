/*
 * Holds one entry of the list response as 36 private fields, each with a plain getter and setter
 * that store and return the value unchanged. Most values are Strings, including prices, counts and
 * times. syNum and countdown are ints, and showButton is a List of ShowButton entries. Nothing is
 * computed or checked, and an unset field reads back as null, or 0 for the ints.
 */
package com.selroza.ui.viewModel.GetAppointOrderListModel;

import java.util.List;

/**
 * Shares its simple name with the NResult of GetAppointOrderInfoModel but is a different class.
 * Here syNum is an int rather than a String, and this class adds fields such as outerOrderId,
 * qrCode and payTime that the other lacks.
 */
public class NResult {

	private String Id;
	private String outerOrderId;
	private String iUserID;
	/**
	 * mPrice, totalPrice and seatCount are independent Strings, and no product or sum is formed
	 * here. A totalPrice of "60" for two seats at "30" is consistent only if the caller set it
	 * that way.
	 */
	private String mPrice;
	private String totalPrice;
	private String payNum;
	/**
	 * seatNo, seatInfo and seatArea are three separate Strings, and nothing here splits or joins
	 * them.
	 */
	private String seatNo;
	private String seatInfo;
	private String seatArea;
	private String status;
	private String seatCount;
	private String qrCode;
	private String payType;
	private String iCityID;
	private String iCinemaID;
	private String Cid;
	private String appointID;
	private String payTime;
	private String dCreateTime;
	private String validCodeInfo;
	private String shareImage;
	private String sPhone;
	private String surePlayTime;
	private String Playdate;
	private String begin_end_time;
	private String sMovieName;
	private String sImageUrl;
	private String sCinemaName;
	private String dEndAppointTime;
	private String iGroupNum;
	private String iHallName;
	private String orderCount;
	/**
	 * An int, so an unset value reads 0 and looks the same as a real 0. The info NResult keeps
	 * syNum as a String instead.
	 */
	private int syNum;
	private String iAgglomerateStatus;
	/**
	 * Holds the list reference passed to setShowButton, not a copy. Entries added or removed
	 * through the caller's reference therefore show up here. The field is null until set.
	 */
	private List<ShowButton> showButton;

	/**
	 * A plain int with no unit or ticking logic here. It changes only when setCountdown is called
	 * and defaults to 0.
	 */
	private int countdown;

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

	/**
	 * Accessors such as getIUserID and getMPrice keep both leading capitals. JavaBeans
	 * introspection therefore names the properties IUserID and MPrice rather than iUserID and
	 * mPrice.
	 */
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

	/**
	 * payTime, dCreateTime, Playdate, begin_end_time, surePlayTime and dEndAppointTime are
	 * separate Strings. None is derived from another, and no order between them is enforced.
	 */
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

	public void setSurePlayTime(String surePlayTime) {
		this.surePlayTime = surePlayTime;
	}

	public String getSurePlayTime() {
		return this.surePlayTime;
	}

	public void setPlaydate(String Playdate) {
		this.Playdate = Playdate;
	}

	public String getPlaydate() {
		return this.Playdate;
	}

	public void setBegin_end_time(String begin_end_time) {
		this.begin_end_time = begin_end_time;
	}

	public String getBegin_end_time() {
		return this.begin_end_time;
	}

	public void setSMovieName(String sMovieName) {
		this.sMovieName = sMovieName;
	}

	public String getSMovieName() {
		return this.sMovieName;
	}

	public void setSImageUrl(String sImageUrl) {
		this.sImageUrl = sImageUrl;
	}

	public String getSImageUrl() {
		return this.sImageUrl;
	}

	public void setSCinemaName(String sCinemaName) {
		this.sCinemaName = sCinemaName;
	}

	public String getSCinemaName() {
		return this.sCinemaName;
	}

	public void setDEndAppointTime(String dEndAppointTime) {
		this.dEndAppointTime = dEndAppointTime;
	}

	public String getDEndAppointTime() {
		return this.dEndAppointTime;
	}

	public void setIGroupNum(String iGroupNum) {
		this.iGroupNum = iGroupNum;
	}

	public String getIGroupNum() {
		return this.iGroupNum;
	}

	public void setIHallName(String iHallName) {
		this.iHallName = iHallName;
	}

	public String getIHallName() {
		return this.iHallName;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public String getOrderCount() {
		return this.orderCount;
	}

	/**
	 * Takes an int, so a caller holding the text form, as the info NResult does, must parse it
	 * first; for example, Integer.parseInt("3") gives 3.
	 */
	public void setSyNum(int syNum) {
		this.syNum = syNum;
	}

	public int getSyNum() {
		return this.syNum;
	}

	public void setIAgglomerateStatus(String iAgglomerateStatus) {
		this.iAgglomerateStatus = iAgglomerateStatus;
	}

	public String getIAgglomerateStatus() {
		return this.iAgglomerateStatus;
	}

	public void setShowButton(List<ShowButton> showButton) {
		this.showButton = showButton;
	}

	public List<ShowButton> getShowButton() {
		return this.showButton;
	}

	public void setCountdown(int countdown) {
		this.countdown = countdown;
	}

	public int getCountdown() {
		return this.countdown;
	}
}
