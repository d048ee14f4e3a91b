/*
 * Holds one flat record as 41 private fields, each with a getter and a setter that store and
 * return the value unchanged. Almost every value is a String, even those named as IDs, prices,
 * counts, times and coordinates, so callers must do any parsing. Only AgglomerateRatio is an int.
 * No accessor derives, validates or links one field to another. A field that is never set reads
 * back as null, or 0 for AgglomerateRatio.
 */
package com.selroza.ui.viewModel.GetAppointOrderInfoModel;

/**
 * Shares its simple name with the NResult in GetAppointOrderListModel, so code that uses both must
 * qualify one of them by package. The two classes also differ in their fields and in the type of
 * syNum.
 */
public class NResult {
	private String Id;
	private String iMovieID;
	private String sMovieName;
	private String dEndTime;
	private String appointImage;
	private String disMaxNum;
	private String sNotes;
	private String shareImage;
	private String Cid;
	private String appointID;
	private String iCityID;
	private String sCityName;
	private String iCinemaID;
	private String sCinemaName;
	private String address;
	/**
	 * sCoordinates is kept apart from latitude and longitude, and setting one never updates the
	 * others. A caller that changes a position must set each form it relies on.
	 */
	private String sCoordinates;
	private String Playdate;
	private String latitude;
	private String longitude;
	private String sTel;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Unlike most accessors here, this name keeps the lowercase s after get. JavaBeans
	 * introspection therefore reports the property as sTel, while getSMovieName and similar
	 * accessors report names with a capital, such as SMovieName.
	 */
	public String getsTel() {
		return sTel;
	}

	public void setsTel(String sTel) {
		this.sTel = sTel;
	}

	public String getSyNum() {
		return syNum;
	}

	public void setSyNum(String syNum) {
		this.syNum = syNum;
	}

	/**
	 * Declared after the accessors that use it, which Java permits because field order in a class
	 * body does not limit access from methods.
	 */
	private String syNum;
	private String playbeginTime;
	private String playendTime;
	private String surePlayTime;
	private String CinemaPrice;
	private String iGroupNum;
	private String iFullGroupNum;
	private String iAgglomerateStatus;
	private String iRoomMovieID;
	private String iHallID;
	private String iHallName;
	/**
	 * The only int field, so an unset value reads 0 rather than null and looks the same as a real
	 * 0.
	 */
	private int AgglomerateRatio;
	private String orderCount;
	private String begin_end_time;
	private String sImageUrl;
	private String status;
	private String totalPrice;
	private String seatInfo;
	private String title;
	private String content;
	private String dEndAppointTime;
	/**
	 * Id starts with a capital, but JavaBeans introspection still derives the property name id
	 * from getId. It likewise derives cid from getCid and playdate from getPlaydate.
	 */
	public void setId(String Id){
		this.Id = Id;
	}
	public String getId(){
		return this.Id;
	}
	public void setIMovieID(String iMovieID){
		this.iMovieID = iMovieID;
	}
	public String getIMovieID(){
		return this.iMovieID;
	}
	public void setSMovieName(String sMovieName){
		this.sMovieName = sMovieName;
	}
	public String getSMovieName(){
		return this.sMovieName;
	}
	public void setDEndTime(String dEndTime){
		this.dEndTime = dEndTime;
	}
	public String getDEndTime(){
		return this.dEndTime;
	}
	public void setAppointImage(String appointImage){
		this.appointImage = appointImage;
	}
	public String getAppointImage(){
		return this.appointImage;
	}
	public void setDisMaxNum(String disMaxNum){
		this.disMaxNum = disMaxNum;
	}
	public String getDisMaxNum(){
		return this.disMaxNum;
	}
	public void setSNotes(String sNotes){
		this.sNotes = sNotes;
	}
	public String getSNotes(){
		return this.sNotes;
	}
	public void setShareImage(String shareImage){
		this.shareImage = shareImage;
	}
	public String getShareImage(){
		return this.shareImage;
	}
	public void setCid(String Cid){
		this.Cid = Cid;
	}
	public String getCid(){
		return this.Cid;
	}
	public void setAppointID(String appointID){
		this.appointID = appointID;
	}
	public String getAppointID(){
		return this.appointID;
	}
	public void setICityID(String iCityID){
		this.iCityID = iCityID;
	}
	public String getICityID(){
		return this.iCityID;
	}
	public void setSCityName(String sCityName){
		this.sCityName = sCityName;
	}
	public String getSCityName(){
		return this.sCityName;
	}
	public void setICinemaID(String iCinemaID){
		this.iCinemaID = iCinemaID;
	}
	public String getICinemaID(){
		return this.iCinemaID;
	}
	public void setSCinemaName(String sCinemaName){
		this.sCinemaName = sCinemaName;
	}
	public String getSCinemaName(){
		return this.sCinemaName;
	}
	/**
	 * dEndAppointTime is kept apart from dEndTime, and no ordering check is made between the two.
	 */
	public void setDEndAppointTime(String dEndAppointTime){
		this.dEndAppointTime = dEndAppointTime;
	}
	public String getDEndAppointTime(){
		return this.dEndAppointTime;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getAddress(){
		return this.address;
	}
	public void setSCoordinates(String sCoordinates){
		this.sCoordinates = sCoordinates;
	}
	public String getSCoordinates(){
		return this.sCoordinates;
	}
	/**
	 * Playdate, playbeginTime, playendTime, begin_end_time and surePlayTime are stored as separate
	 * Strings, and none is built from the others. A caller that changes one time must keep the
	 * rest consistent.
	 */
	public void setPlaydate(String Playdate){
		this.Playdate = Playdate;
	}
	public String getPlaydate(){
		return this.Playdate;
	}
	public void setPlaybeginTime(String playbeginTime){
		this.playbeginTime = playbeginTime;
	}
	public String getPlaybeginTime(){
		return this.playbeginTime;
	}
	public void setPlayendTime(String playendTime){
		this.playendTime = playendTime;
	}
	public String getPlayendTime(){
		return this.playendTime;
	}
	public void setSurePlayTime(String surePlayTime){
		this.surePlayTime = surePlayTime;
	}
	public String getSurePlayTime(){
		return this.surePlayTime;
	}
	/**
	 * CinemaPrice and totalPrice are independent Strings, and nothing here multiplies or sums
	 * them. totalPrice holds whatever value was last set.
	 */
	public void setCinemaPrice(String CinemaPrice){
		this.CinemaPrice = CinemaPrice;
	}
	public String getCinemaPrice(){
		return this.CinemaPrice;
	}
	/**
	 * iGroupNum, iFullGroupNum and orderCount are Strings and are never compared here. Any numeric
	 * comparison needs parsing first, because comparing the Strings "5" and "10" puts "10" first.
	 */
	public void setIGroupNum(String iGroupNum){
		this.iGroupNum = iGroupNum;
	}
	public String getIGroupNum(){
		return this.iGroupNum;
	}
	public void setIFullGroupNum(String iFullGroupNum){
		this.iFullGroupNum = iFullGroupNum;
	}
	public String getIFullGroupNum(){
		return this.iFullGroupNum;
	}
	public void setIAgglomerateStatus(String iAgglomerateStatus){
		this.iAgglomerateStatus = iAgglomerateStatus;
	}
	public String getIAgglomerateStatus(){
		return this.iAgglomerateStatus;
	}
	public void setIRoomMovieID(String iRoomMovieID){
		this.iRoomMovieID = iRoomMovieID;
	}
	public String getIRoomMovieID(){
		return this.iRoomMovieID;
	}
	public void setIHallID(String iHallID){
		this.iHallID = iHallID;
	}
	public String getIHallID(){
		return this.iHallID;
	}
	public void setIHallName(String iHallName){
		this.iHallName = iHallName;
	}
	public String getIHallName(){
		return this.iHallName;
	}
	public void setAgglomerateRatio(int AgglomerateRatio){
		this.AgglomerateRatio = AgglomerateRatio;
	}
	public int getAgglomerateRatio(){
		return this.AgglomerateRatio;
	}
	public void setOrderCount(String orderCount){
		this.orderCount = orderCount;
	}
	public String getOrderCount(){
		return this.orderCount;
	}
	public void setBegin_end_time(String begin_end_time){
		this.begin_end_time = begin_end_time;
	}
	public String getBegin_end_time(){
		return this.begin_end_time;
	}
	public void setSImageUrl(String sImageUrl){
		this.sImageUrl = sImageUrl;
	}
	public String getSImageUrl(){
		return this.sImageUrl;
	}
	public void setSeatInfo(String seatInfo){
		this.seatInfo = seatInfo;
	}
	public String getSeatInfo(){
		return this.seatInfo;
	}
	public void setStatus(String status){
		this.status = status;
	}
	public String getStatus(){
		return this.status;
	}
	public void setTotalPrice(String totalPrice){
		this.totalPrice = totalPrice;
	}
	public String getTotalPrice(){
		return this.totalPrice;
	}
	public void setContent(String content){
		this.content = content;
	}
	public String getContent(){
		return this.content;
	}
	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	
}
