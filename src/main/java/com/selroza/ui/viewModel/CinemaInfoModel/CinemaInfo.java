/*
 * Carries the details of a single cinema as a mutable value object: private fields, each with a
 * plain getter and setter and no other logic. Every field but sFeatures is a String, even those
 * with i, d or b prefixes, so values are kept exactly as set and any parsing or checking falls to
 * the caller. NResult holds one instance, and CinemaInfoModel holds that NResult beside an error
 * code.
 */
package com.selroza.ui.viewModel.CinemaInfoModel;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null; a getter whose setter never ran returns null.
 */
public class CinemaInfo {

	/**
	 * Location is held in several independent fields (longitude and latitude, sCoordinates,
	 * iCartesianX and iCartesianY, nLatitude and another coordinates string further down); none is
	 * derived from another, so setting one leaves the rest unchanged.
	 */
	private String longitude;
	private String latitude;
	private String iCinemaID;
	private String specialCode;
	private String sCinemaName;
	private String iCityID;
	private String sRegion;
	private String iCinemaInvestID;
	private String sTraffiCroutes;
	private String sAddress;
	/**
	 * Despite its i prefix the value stays text: a caller needing a number must parse it, e.g.
	 * Integer.parseInt("8") gives 8, while null or an empty string makes parseInt throw
	 * NumberFormatException.
	 */
	private String iRoomNum;
	/**
	 * This and the other b-prefixed fields (through bIsIMAX, plus bIsStudent and bIsCoupon) are
	 * Strings, not booleans; nothing here maps their text to true or false, so callers must apply
	 * one rule for that and treat null as unset.
	 */
	private String bIsCarPark;
	private String bIs3D;
	/**
	 * Kept apart from sTel as a single String; no splitting into separate numbers happens in this
	 * class.
	 */
	private String bIs4D;
	private String bIs4K;
	private String bIsJUMU;
	private String bIsDUBI;
	private String bIsEAT;
	private String bIsIMAX;
	private String sTel;
	private String otherTels;
	private String sCoordinates;
	private String iCartesianX;
	private String iCartesianY;
	private String bIsStudent;
	/**
	 * This price, minPrice and outPutPrice are text too; Double.parseDouble turns "35.5" into 35.5
	 * but throws NullPointerException on null, so check for null before parsing.
	 */
	private String dStudentPrice;
	private String sImgUrl;
	private String sFileUrl;
	private String sTags;
	private String sKeywords;
	private String sDescription;
	private String sIntroduction;
	private String iCinemaTypeID;
	private String sCinemaInterface;
	private String iInterfaceID;
	private String sCinemaInterfaceName;
	/**
	 * sCinemaInterfaceNo and sCinemaInterfaceNos are separate fields; setting one does not update
	 * the other.
	 */
	private String sCinemaInterfaceNo;
	private String sCinemaInterfaceNos;
	/**
	 * Stored as text; no date parsing or time zone handling happens here, so its format is
	 * whatever the setter received.
	 */
	private String dCreateTime;
	private String sCreateUser;
	private String nThrough;
	private String nLatitude;
	private String bIsCoupon;
	private String sbaiduCoordinates;
	private String sTerminalInterfaceNo;
	private String iEndBuyTime;
	private String iHotCinema;
	private String minPrice;
	private String icon;
	private String isFlag;
	private String iFeatureInterID;
	/**
	 * The only non-String field: a list of lists of strings, with no inner length enforced.
	 * setSFeatures keeps the list it is given and getSFeatures returns that same object, so edits
	 * made through either reference show up in this record.
	 */
	private List<List<String>> sFeatures;
	private String sNote;
	private String iCinemaStatus;
	private String outPutPrice;
	private String isRefund;
	private String sRefundInfo;
	private String isEndorse;
	private String sEndorseInfo;
	private String iEnOkStatus;

	/**
	 * Setters store the argument as is, with no null, blank or range check; a longitude of "200"
	 * is accepted just as "121.47" is.
	 */
	public void setLongitude(String longitude){
		this.longitude = longitude;
	}
	public String getLongitude(){
		return this.longitude;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}
	public String getLatitude(){
		return this.latitude;
	}

	/**
	 * Accessor names capitalize the whole field name, so the prefixes appear as ICinemaID,
	 * SCinemaName and so on; anything that finds these methods by name must use that spelling.
	 */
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

	public void setSpecialCode(String specialCode){
		this.specialCode = specialCode;
	}
	public String getSpecialCode(){
		return this.specialCode;
	}

	public void setICityID(String iCityID){
		this.iCityID = iCityID;
	}
	public String getICityID(){
		return this.iCityID;
	}

	public void setSRegion(String sRegion){
		this.sRegion = sRegion;
	}
	public String getSRegion(){
		return this.sRegion;
	}

	public void setICinemaInvestID(String iCinemaInvestID){
		this.iCinemaInvestID = iCinemaInvestID;
	}
	public String getICinemaInvestID(){
		return this.iCinemaInvestID;
	}

	public void setSTraffiCroutes(String sTraffiCroutes){
		this.sTraffiCroutes = sTraffiCroutes;
	}
	public String getSTraffiCroutes(){
		return this.sTraffiCroutes;
	}

	public void setSAddress(String sAddress){
		this.sAddress = sAddress;
	}
	public String getSAddress(){
		return this.sAddress;
	}

	public void setIRoomNum(String iRoomNum){
		this.iRoomNum = iRoomNum;
	}
	public String getIRoomNum(){
		return this.iRoomNum;
	}

	public void setBIsCarPark(String bIsCarPark){
		this.bIsCarPark = bIsCarPark;
	}
	public String getBIsCarPark(){
		return this.bIsCarPark;
	}

	public void setBIs4D(String bIs4D){
		this.bIs4D = bIs4D;
	}
	public String getBIs4D(){
		return this.bIs4D;
	}

	public void setBIs3D(String bIs3D){
		this.bIs3D = bIs3D;
	}
	public String getBIs3D(){
		return this.bIs3D;
	}

	public void setBIs4K(String bIs4K){
		this.bIs4K = bIs4K;
	}
	public String getBIs4K(){
		return this.bIs4K;
	}

	public void setBIsJUMU(String bIsJUMU){
		this.bIsJUMU = bIsJUMU;
	}
	public String getBIsJUMU(){
		return this.bIsJUMU;
	}

	public void setBIsDUBI(String bIsDUBI){
		this.bIsDUBI = bIsDUBI;
	}
	public String getBIsDUBI(){
		return this.bIsDUBI;
	}

	public void setBIsEAT(String bIsEAT){
		this.bIsEAT = bIsEAT;
	}
	public String getBIsEAT(){
		return this.bIsEAT;
	}

	public void setBIsIMAX(String bIsIMAX){
		this.bIsIMAX = bIsIMAX;
	}
	public String getBIsIMAX(){
		return this.bIsIMAX;
	}

	public void setSTel(String sTel){
		this.sTel = sTel;
	}
	public String getSTel(){
		return this.sTel;
	}

	public void setOtherTels(String otherTels){
		this.otherTels = otherTels;
	}
	public String getOtherTels(){
		return this.otherTels;
	}

	public void setSCoordinates(String sCoordinates){
		this.sCoordinates = sCoordinates;
	}
	public String getSCoordinates(){
		return this.sCoordinates;
	}

	public void setICartesianX(String iCartesianX){
		this.iCartesianX = iCartesianX;
	}
	public String getICartesianX(){
		return this.iCartesianX;
	}

	public void setICartesianY(String iCartesianY){
		this.iCartesianY = iCartesianY;
	}
	public String getICartesianY(){
		return this.iCartesianY;
	}

	public void setBIsStudent(String bIsStudent){
		this.bIsStudent = bIsStudent;
	}
	public String getBIsStudent(){
		return this.bIsStudent;
	}

	public void setDStudentPrice(String dStudentPrice){
		this.dStudentPrice = dStudentPrice;
	}
	public String getDStudentPrice(){
		return this.dStudentPrice;
	}

	public void setSImgUrl(String sImgUrl){
		this.sImgUrl = sImgUrl;
	}
	public String getSImgUrl(){
		return this.sImgUrl;
	}

	public void setSFileUrl(String sFileUrl){
		this.sFileUrl = sFileUrl;
	}
	public String getSFileUrl(){
		return this.sFileUrl;
	}

	public void setSTags(String sTags){
		this.sTags = sTags;
	}
	public String getSTags(){
		return this.sTags;
	}

	public void setSKeywords(String sKeywords){
		this.sKeywords = sKeywords;
	}
	public String getSKeywords(){
		return this.sKeywords;
	}

	public void setSDescription(String sDescription){
		this.sDescription = sDescription;
	}
	public String getSDescription(){
		return this.sDescription;
	}

	public void setSIntroduction(String sIntroduction){
		this.sIntroduction = sIntroduction;
	}
	public String getSIntroduction(){
		return this.sIntroduction;
	}

	public void setICinemaTypeID(String iCinemaTypeID){
		this.iCinemaTypeID = iCinemaTypeID;
	}
	public String getICinemaTypeID(){
		return this.iCinemaTypeID;
	}

	public void setSCinemaInterface(String sCinemaInterface){
		this.sCinemaInterface = sCinemaInterface;
	}
	public String getSCinemaInterface(){
		return this.sCinemaInterface;
	}

	public void setIInterfaceID(String iInterfaceID){
		this.iInterfaceID = iInterfaceID;
	}
	public String getIInterfaceID(){
		return this.iInterfaceID;
	}

	public void setSCinemaInterfaceName(String sCinemaInterfaceName){
		this.sCinemaInterfaceName = sCinemaInterfaceName;
	}
	public String getSCinemaInterfaceName(){
		return this.sCinemaInterfaceName;
	}

	public void setSCinemaInterfaceNo(String sCinemaInterfaceNo){
		this.sCinemaInterfaceNo = sCinemaInterfaceNo;
	}
	public String getSCinemaInterfaceNo(){
		return this.sCinemaInterfaceNo;
	}

	public void setSCinemaInterfaceNos(String sCinemaInterfaceNos){
		this.sCinemaInterfaceNos = sCinemaInterfaceNos;
	}
	public String getSCinemaInterfaceNos(){
		return this.sCinemaInterfaceNos;
	}

	public void setDCreateTime(String dCreateTime){
		this.dCreateTime = dCreateTime;
	}
	public String getDCreateTime(){
		return this.dCreateTime;
	}

	public void setSCreateUser(String sCreateUser){
		this.sCreateUser = sCreateUser;
	}
	public String getSCreateUser(){
		return this.sCreateUser;
	}

	public void setNThrough(String nThrough){
		this.nThrough = nThrough;
	}
	public String getNThrough(){
		return this.nThrough;
	}

	public void setNLatitude(String nLatitude){
		this.nLatitude = nLatitude;
	}
	public String getNLatitude(){
		return this.nLatitude;
	}

	public void setBIsCoupon(String bIsCoupon){
		this.bIsCoupon = bIsCoupon;
	}
	public String getBIsCoupon(){
		return this.bIsCoupon;
	}

	/**
	 * Here only the first letter is raised, giving setSbaiduCoordinates with a lowercase b; code
	 * looking this accessor up by name must match that exact spelling.
	 */
	public void setSbaiduCoordinates(String sbaiduCoordinates){
		this.sbaiduCoordinates = sbaiduCoordinates;
	}
	public String getSbaiduCoordinates(){
		return this.sbaiduCoordinates;
	}

	public void setSTerminalInterfaceNo(String sTerminalInterfaceNo){
		this.sTerminalInterfaceNo = sTerminalInterfaceNo;
	}
	public String getSTerminalInterfaceNo(){
		return this.sTerminalInterfaceNo;
	}

	public void setIEndBuyTime(String iEndBuyTime){
		this.iEndBuyTime = iEndBuyTime;
	}
	public String getIEndBuyTime(){
		return this.iEndBuyTime;
	}

	public void setIHotCinema(String iHotCinema){
		this.iHotCinema = iHotCinema;
	}
	public String getIHotCinema(){
		return this.iHotCinema;
	}

	public void setMinPrice(String minPrice){
		this.minPrice = minPrice;
	}
	public String getMinPrice(){
		return this.minPrice;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}
	public String getIcon(){
		return this.icon;
	}

	/**
	 * For isFlag, isRefund and isEndorse the accessors are getIsFlag and so on, returning String,
	 * so no boolean-style isFlag() method exists.
	 */
	public void setIsFlag(String isFlag){
		this.isFlag = isFlag;
	}
	public String getIsFlag(){
		return this.isFlag;
	}

	public void setIFeatureInterID(String iFeatureInterID){
		this.iFeatureInterID = iFeatureInterID;
	}
	public String getIFeatureInterID(){
		return this.iFeatureInterID;
	}

	/**
	 * Passing null clears the features; later getSFeatures calls return null, so iterate only
	 * after a null check.
	 */
	public void setSFeatures(List<List<String>> sFeatures){
		this.sFeatures = sFeatures;
	}
	public List<List<String>> getSFeatures(){
		return this.sFeatures;
	}

	public void setSNote(String sNote){
		this.sNote = sNote;
	}
	public String getSNote(){
		return this.sNote;
	}

	public void setICinemaStatus(String iCinemaStatus){
		this.iCinemaStatus = iCinemaStatus;
	}
	public String getICinemaStatus(){
		return this.iCinemaStatus;
	}

	public void setOutPutPrice(String outPutPrice){
		this.outPutPrice = outPutPrice;
	}
	public String getOutPutPrice(){
		return this.outPutPrice;
	}

	public void setIsRefund(String isRefund){
		this.isRefund = isRefund;
	}
	public String getIsRefund(){
		return this.isRefund;
	}

	public void setSRefundInfo(String sRefundInfo){
		this.sRefundInfo = sRefundInfo;
	}
	public String getSRefundInfo(){
		return this.sRefundInfo;
	}

	public void setIsEndorse(String isEndorse){
		this.isEndorse = isEndorse;
	}
	public String getIsEndorse(){
		return this.isEndorse;
	}

	public void setSEndorseInfo(String sEndorseInfo){
		this.sEndorseInfo = sEndorseInfo;
	}
	public String getSEndorseInfo(){
		return this.sEndorseInfo;
	}

	public void setIEnOkStatus(String iEnOkStatus){
		this.iEnOkStatus = iEnOkStatus;
	}
	/**
	 * Returns the String as last set; since Strings are immutable, callers cannot alter the stored
	 * value through it, unlike the list from getSFeatures.
	 */
	public String getIEnOkStatus(){
		return this.iEnOkStatus;
	}

}
