/*
 * Carries the user, ticket, movie and city identifiers, the city name and a payAccount value for a
 * RightSignUpRequestModel.
 */
package com.selroza.requestModel.RightSignUpRequest;

public class RightSignUpRequestParam {
    private long iUserID;//	 long	 是	iUserID
    /**
     * The field name ends in Id rather than ID, so its accessors are getiSignUpTicketId and
     * setiSignUpTicketId, unlike the ID suffix on the other fields.
     */
    private int iSignUpTicketId;//	 int	 是	影票ID
    private int iMovieID;//	 int	 是	影片ID
    private int iCityID;//	 int	 是	城市ID
    private String sCityName;//	 string	 是	城市名称
    /**
     * payAccount is a plain int, so an unset value and an explicit 0 look the same to whoever
     * reads this object.
     */
    private int payAccount;

    public int getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(int payAccount) {
        this.payAccount = payAccount;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiSignUpTicketId() {
        return iSignUpTicketId;
    }

    public void setiSignUpTicketId(int iSignUpTicketId) {
        this.iSignUpTicketId = iSignUpTicketId;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getiCityID() {
        return iCityID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }
}
