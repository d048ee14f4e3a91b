/*
 * Holds the details of one watching activity: descriptive text, price, registration window,
 * counts, status flags, and the ActiveDatas lists of cities and entries. The flags come in three
 * kinds, String (isRefund, eBlackList), int (eIsSignIn, isJump, ePayornot) and boolean
 * (signUpStatus), and no accessor converts between them.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

public class WatchingLists {


    private String sActiviteDetails;
    /**
     * The price is a String, so any sum or comparison must parse it first.
     */
    private String dPayPrice;
    /**
     * Both registration bounds are unparsed strings; nothing here checks that the start comes
     * before the end.
     */
    private String dRegistrationStartTime;
    private String dRegistrationEndTime;
    /**
     * A count held as an int, defaulting to 0 when never set.
     */
    private int iViewingMassCount;
    private String isRefund;
    private String eBlackList;
    private String sWatchingName;
    private String sDetailsHeadimg;
    private int iMovieID;
    private String sMovieName;
    /**
     * These int flags default to 0 when never set, so an absent value reads the same as 0.
     */
    private int eIsSignIn;
    private int isJump;
    /**
     * signUpStatus defaults to false, and signUpStatusMemo holds its text separately; setting one
     * never changes the other.
     */
    private boolean signUpStatus;
    private String signUpStatusMemo;
    private int ePayornot;
    private ActiveDatas ActiveData;

    public void setSDetailsHeadimg(String sDetailsHeadimg) {
        this.sDetailsHeadimg = sDetailsHeadimg;
    }

    public String getSDetailsHeadimg() {
        return sDetailsHeadimg;
    }

    public void setSWatchingName(String sWatchingName) {
        this.sWatchingName = sWatchingName;
    }

    public String getSWatchingName() {
        return sWatchingName;
    }

    public void setDRegistrationStartTime(String dRegistrationStartTime) {
        this.dRegistrationStartTime = dRegistrationStartTime;
    }

    public String getDRegistrationStartTime() {
        return dRegistrationStartTime;
    }

    public void setDRegistrationEndTime(String dRegistrationEndTime) {
        this.dRegistrationEndTime = dRegistrationEndTime;
    }

    public String getDRegistrationEndTime() {
        return dRegistrationEndTime;
    }

    public void setIViewingMassCount(int iViewingMassCount) {
        this.iViewingMassCount = iViewingMassCount;
    }

    public int getIViewingMassCount() {
        return iViewingMassCount;
    }

    public void setEBlackList(String eBlackList) {
        this.eBlackList = eBlackList;
    }

    public String getEBlackList() {
        return eBlackList;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setEIsSignIn(int eIsSignIn) {
        this.eIsSignIn = eIsSignIn;
    }

    public int getEIsSignIn() {
        return eIsSignIn;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setSignUpStatus(boolean signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    /**
     * Named getSignUpStatus rather than isSignUpStatus even though the field is a boolean, so
     * name-based lookups must use this spelling.
     */
    public boolean getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatusMemo(String signUpStatusMemo) {
        this.signUpStatusMemo = signUpStatusMemo;
    }

    public String getSignUpStatusMemo() {
        return signUpStatusMemo;
    }

    public void setEPayornot(int ePayornot) {
        this.ePayornot = ePayornot;
    }

    public int getEPayornot() {
        return ePayornot;
    }

    public void setDPayPrice(String dPayPrice) {
        this.dPayPrice = dPayPrice;
    }

    public String getDPayPrice() {
        return dPayPrice;
    }

    public void setSActiviteDetails(String sActiviteDetails) {
        this.sActiviteDetails = sActiviteDetails;
    }

    public String getSActiviteDetails() {
        return sActiviteDetails;
    }

    /**
     * Keeps the given ActiveDatas reference, so later changes to its lists show through
     * getActiveData.
     */
    public void setActiveData(ActiveDatas ActiveData) {
        this.ActiveData = ActiveData;
    }

    public ActiveDatas getActiveData() {
        return ActiveData;
    }

}
