/*
 * Holds the detail part of a hall-seat response: movie, appointment, city, cinema, hall, screening
 * times, price, group counts and sharing images. Every value is kept as a String, even those named
 * as ids, counts, prices, times or coordinates, so any arithmetic or date handling happens in
 * callers after parsing. Fields start as null and are never checked, and each setter simply
 * replaces the stored value.
 */
package com.selroza.ui.viewModel.GetAppointHallSeatModel;

public class NResult {

	/**
	 * This field name starts with a capital letter, unlike most fields here, but its accessors are
	 * still named getId and setId.
	 */
	private String Id;

	private String iMovieID;

	private String sMovieName;

	private String dEndTime;

	private String appointImage;

	/**
	 * This value is kept as text, so a numeric comparison must parse it first. Strings compare by
	 * character, which puts "10" before "9".
	 */
	private String disMaxNum;

	private String sNotes;

	/**
	 * There are three separate image strings for sharing, each with its own accessor pair. None of
	 * them falls back to another when it is null.
	 */
	private String shareImage;

	private String shareBackImage;

	private String shareBackQrImage;

	/**
	 * This field is capitalised like Id and is exposed through getCid and setCid.
	 */
	private String Cid;

	private String appointID;

	private String iCityID;

	private String sCityName;

	private String iCinemaID;

	private String sCinemaName;

	private String dEndAppointTime;

	private String address;

	/**
	 * The coordinates are held as one string and are not split into numeric parts here.
	 */
	private String sCoordinates;

	/**
	 * This field name is capitalised, and its accessors are getPlaydate and setPlaydate.
	 */
	private String Playdate;

	/**
	 * The begin, end and confirmed play times are independent strings with no ordering enforced,
	 * so an end earlier than the begin is stored unchanged.
	 */
	private String playbeginTime;

	private String playendTime;

	private String surePlayTime;

	/**
	 * The price is text: a value such as 35.5 must be parsed before any sum, and no rounding or
	 * currency handling is applied here.
	 */
	private String CinemaPrice;

	/**
	 * The two group counts are independent strings, and nothing here checks any relation between
	 * them.
	 */
	private String iGroupNum;

	private String iFullGroupNum;

	private String iAgglomerateStatus;

	private String iRoomMovieID;

	private String iHallID;

	private String iHallName;

	/**
	 * The underscores carry over into the accessor names getBegin_end_time and setBegin_end_time.
	 */
	private String begin_end_time;

	private String topArea;

	private String ver;

	/**
	 * The setters store the reference they are given, including null, with no trimming or
	 * validation, and the getters return it unchanged.
	 */
	public void setId(String Id) {
		this.Id = Id;
	}

	public String getId() {
		return this.Id;
	}

	public void setIMovieID(String iMovieID) {
		this.iMovieID = iMovieID;
	}

	public String getIMovieID() {
		return this.iMovieID;
	}

	public void setSMovieName(String sMovieName) {
		this.sMovieName = sMovieName;
	}

	public String getSMovieName() {
		return this.sMovieName;
	}

	public void setDEndTime(String dEndTime) {
		this.dEndTime = dEndTime;
	}

	public String getDEndTime() {
		return this.dEndTime;
	}

	public void setAppointImage(String appointImage) {
		this.appointImage = appointImage;
	}

	public String getAppointImage() {
		return this.appointImage;
	}

	public void setDisMaxNum(String disMaxNum) {
		this.disMaxNum = disMaxNum;
	}

	public String getDisMaxNum() {
		return this.disMaxNum;
	}

	public void setSNotes(String sNotes) {
		this.sNotes = sNotes;
	}

	public String getSNotes() {
		return this.sNotes;
	}

	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}

	public String getShareImage() {
		return this.shareImage;
	}

	public String getShareBackImage() {
		return shareBackImage;
	}

	public void setShareBackImage(String shareBackImage) {
		this.shareBackImage = shareBackImage;
	}

	public String getShareBackQrImage() {
		return shareBackQrImage;
	}

	public void setShareBackQrImage(String shareBackQrImage) {
		this.shareBackQrImage = shareBackQrImage;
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

	public void setICityID(String iCityID) {
		this.iCityID = iCityID;
	}

	public String getICityID() {
		return this.iCityID;
	}

	public void setSCityName(String sCityName) {
		this.sCityName = sCityName;
	}

	public String getSCityName() {
		return this.sCityName;
	}

	public void setICinemaID(String iCinemaID) {
		this.iCinemaID = iCinemaID;
	}

	public String getICinemaID() {
		return this.iCinemaID;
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

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return this.address;
	}

	public void setSCoordinates(String sCoordinates) {
		this.sCoordinates = sCoordinates;
	}

	public String getSCoordinates() {
		return this.sCoordinates;
	}

	public void setPlaydate(String Playdate) {
		this.Playdate = Playdate;
	}

	public String getPlaydate() {
		return this.Playdate;
	}

	public void setPlaybeginTime(String playbeginTime) {
		this.playbeginTime = playbeginTime;
	}

	public String getPlaybeginTime() {
		return this.playbeginTime;
	}

	public void setPlayendTime(String playendTime) {
		this.playendTime = playendTime;
	}

	public String getPlayendTime() {
		return this.playendTime;
	}

	public void setSurePlayTime(String surePlayTime) {
		this.surePlayTime = surePlayTime;
	}

	public String getSurePlayTime() {
		return this.surePlayTime;
	}

	public void setCinemaPrice(String CinemaPrice) {
		this.CinemaPrice = CinemaPrice;
	}

	public String getCinemaPrice() {
		return this.CinemaPrice;
	}

	public void setIGroupNum(String iGroupNum) {
		this.iGroupNum = iGroupNum;
	}

	public String getIGroupNum() {
		return this.iGroupNum;
	}

	public void setIFullGroupNum(String iFullGroupNum) {
		this.iFullGroupNum = iFullGroupNum;
	}

	public String getIFullGroupNum() {
		return this.iFullGroupNum;
	}

	public void setIAgglomerateStatus(String iAgglomerateStatus) {
		this.iAgglomerateStatus = iAgglomerateStatus;
	}

	public String getIAgglomerateStatus() {
		return this.iAgglomerateStatus;
	}

	public void setIRoomMovieID(String iRoomMovieID) {
		this.iRoomMovieID = iRoomMovieID;
	}

	public String getIRoomMovieID() {
		return this.iRoomMovieID;
	}

	public void setIHallID(String iHallID) {
		this.iHallID = iHallID;
	}

	public String getIHallID() {
		return this.iHallID;
	}

	public void setIHallName(String iHallName) {
		this.iHallName = iHallName;
	}

	public String getIHallName() {
		return this.iHallName;
	}

	public void setBegin_end_time(String begin_end_time) {
		this.begin_end_time = begin_end_time;
	}

	public String getBegin_end_time() {
		return this.begin_end_time;
	}

	/**
	 * These last two fields list their getter before their setter, which makes no difference to
	 * callers.
	 */
	public String getTopArea() {
		return topArea;
	}

	public void setTopArea(String topArea) {
		this.topArea = topArea;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

}
