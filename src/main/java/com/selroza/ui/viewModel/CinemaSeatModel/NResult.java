/*
 * Carries one showing's seat map: strings for the cinema, film, room and start time, several int
 * flags, and two lists holding the area price table and the individual seats. Two classes named
 * NResult exist. This one belongs to the seat package and is the one CinemaSeatModel refers to,
 * because that class imports no other.
 */
package com.selroza.ui.viewModel.CinemaSeatModel;

import java.util.List;

public class NResult {

	private String sCinemaName;
	private String sMovieName;
	private String sRoomName;
	private String sDimensional;
	private String sLanguage;
	/**
	 * The start time is kept as an unparsed string, so it has to be parsed before it can be
	 * compared or reformatted.
	 */
	private String dBeginTime;
	private String mPrice;
	private String iRoomMovieID;
	private int isDis;
	private int isNeedApprove;
	private int isDubi;
	private int userSeats;
	/**
	 * Both list setters keep the caller's list object itself, and the getters hand that same
	 * object back. Changes made through either reference therefore show up in this result. Both
	 * lists read as null until set.
	 */
	private List<ArAreaMprice> arAreaMprice;
	private List<ASeatList> aSeatList;

	public String getiRoomMovieID() {
		return iRoomMovieID;
	}

	public void setiRoomMovieID(String iRoomMovieID) {
		this.iRoomMovieID = iRoomMovieID;
	}

	public int getUserSeats() {
		return userSeats;
	}

	public void setUserSeats(int userSeats) {
		this.userSeats = userSeats;
	}

	public int getIsDis() {
		return isDis;
	}

	public void setIsDis(int isDis) {
		this.isDis = isDis;
	}

	public void setIsNeedApprove(int isNeedApprove) {
		this.isNeedApprove = isNeedApprove;
	}

	public int getIsNeedApprove() {
		return isNeedApprove;
	}

	public void setSCinemaName(String sCinemaName) {
		this.sCinemaName = sCinemaName;
	}

	public String getSCinemaName() {
		return sCinemaName;
	}

	public void setSMovieName(String sMovieName) {
		this.sMovieName = sMovieName;
	}

	public String getSMovieName() {
		return sMovieName;
	}

	public void setSRoomName(String sRoomName) {
		this.sRoomName = sRoomName;
	}

	public String getSRoomName() {
		return sRoomName;
	}

	public void setSDimensional(String sDimensional) {
		this.sDimensional = sDimensional;
	}

	public String getSDimensional() {
		return sDimensional;
	}

	public void setSLanguage(String sLanguage) {
		this.sLanguage = sLanguage;
	}

	public String getSLanguage() {
		return sLanguage;
	}

	public void setMPrice(String mPrice) {
		this.mPrice = mPrice;
	}

	public String getMPrice() {
		return mPrice;
	}

	public void setArAreaMprice(List<ArAreaMprice> arAreaMprice) {
		this.arAreaMprice = arAreaMprice;
	}

	public List<ArAreaMprice> getArAreaMprice() {
		return arAreaMprice;
	}

	public void setIsDubi(int isDubi) {
		this.isDubi = isDubi;
	}

	public int getIsDubi() {
		return isDubi;
	}

	public void setDBeginTime(String dBeginTime) {
		this.dBeginTime = dBeginTime;
	}

	public String getDBeginTime() {
		return dBeginTime;
	}

	public void setASeatList(List<ASeatList> aSeatList) {
		this.aSeatList = aSeatList;
	}

	public List<ASeatList> getASeatList() {
		return aSeatList;
	}

}
