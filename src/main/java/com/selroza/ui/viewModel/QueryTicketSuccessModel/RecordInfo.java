/*
 * Holds one record's details as flat fields: phone and name, cinema, city and room, seats, movie
 * name, language and dimensional text, play times, a status, a user ID, a QR ticket code and map
 * coordinates. Every field has its own getter and setter that store or return the value unchanged,
 * with no validation, parsing or derived values. The nested SInterfaceValidCode object is kept by
 * reference, so changes made to it after setting show through the getter.
 */
package com.selroza.ui.viewModel.QueryTicketSuccessModel;

public class RecordInfo {

    /**
     * Typed as String even though the other i-prefixed IDs in this class are int, so its accessors
     * take and return text.
     */
    private String iRoomMovieID;
    private String sPhone;
    private String sName;
    /**
     * Kept as the same object passed to the setter; null until setSInterfaceValidCode is called.
     */
    private SInterfaceValidCode sInterfaceValidCode;
    /**
     * The int fields iCinemaID, iCityID, iOwnSeats, status and iUserID read as 0 when never set,
     * which a reader cannot tell apart from a real 0.
     */
    private int iCinemaID;
    private String sCinemaName;
    private String sImageUrl;
    private String sAddress;
    private int iCityID;
    private String sCityName;
    private String sRoomName;
    private int iOwnSeats;
    /**
     * Stored as free text next to the int iOwnSeats; nothing here keeps the two consistent, so a
     * seat count of 2 with an empty seatInfo is accepted.
     */
    private String seatInfo;
    private String sMovieName;
    private String sLanguage;
    private String sDimensional;
    /**
     * All three play-time fields are Strings, and none is parsed or derived from another here, so
     * dPlayTimeHI and dPlayTimeMD only hold what a caller sets.
     */
    private String dPlayTime;
    private int status;
    private int iUserID;
    private String dPlayTimeHI;
    private String dPlayTimeMD;
    private String qrTicketCode;

    public String getQrTicketCode() {
        return qrTicketCode;
    }

    public void setQrTicketCode(String qrTicketCode) {
        this.qrTicketCode = qrTicketCode;
    }

    /**
     * Longitude and latitude are kept as Strings; anything that needs numbers must parse them and
     * handle null or non-numeric text itself.
     */
    private String longitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    private String latitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The sAddress and sImageUrl accessors use a lowercase s after get or set, unlike getSPhone
     * and the others, so callers must use these exact spellings.
     */
    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setSInterfaceValidCode(SInterfaceValidCode sInterfaceValidCode) {
        this.sInterfaceValidCode = sInterfaceValidCode;
    }

    public SInterfaceValidCode getSInterfaceValidCode() {
        return sInterfaceValidCode;
    }

    public void setICinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public int getICinemaID() {
        return iCinemaID;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setICityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public int getICityID() {
        return iCityID;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setIOwnSeats(int iOwnSeats) {
        this.iOwnSeats = iOwnSeats;
    }

    public int getIOwnSeats() {
        return iOwnSeats;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSLanguage(String sLanguage) {
        this.sLanguage = sLanguage;
    }

    public String getSLanguage() {
        return sLanguage;
    }

    public void setSDimensional(String sDimensional) {
        this.sDimensional = sDimensional;
    }

    public String getSDimensional() {
        return sDimensional;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    /**
     * The play-time-part accessors likewise keep a lowercase d after get or set, as in
     * getdPlayTimeHI, unlike getDPlayTime.
     */
    public String getdPlayTimeHI() {
        return dPlayTimeHI;
    }

    public void setdPlayTimeHI(String dPlayTimeHI) {
        this.dPlayTimeHI = dPlayTimeHI;
    }

    public String getdPlayTimeMD() {
        return dPlayTimeMD;
    }

    public void setdPlayTimeMD(String dPlayTimeMD) {
        this.dPlayTimeMD = dPlayTimeMD;
    }
}
