/*
 * Flat bean of user account values, each stored exactly as given and returned unchanged, with no
 * validation, conversion or derived state. The declared types decide how callers must read the
 * values: fields prefixed d are Strings, not date types, and fields prefixed b are ints, not
 * booleans. Unlike the NResult in the goods-address package, this class does not implement
 * Serializable. It shares only its simple name with that class, so imports must name the right
 * package.
 */
package com.selroza.ui.viewModel.SetPassWordModel;

public class NResult {

    /**
     * Unset int fields such as this one read as 0, so a missing value and a real 0 cannot be told
     * apart.
     */
    private int iUserID;
    private String sPhone;
    private String sMail;
    private String sPassWord;
    private int iUsertypeID;
    private int iOperationNum;
    /**
     * A String, not a date: nothing here parses it, and null means it was never set.
     */
    private String dCreatTime;
    private String sNick;
    private String dPasswordLastChangeTime;
    private String dPayPassWordLastChangeTime;
    /**
     * Held as an int rather than a boolean, so callers compare it to a number; it defaults to 0.
     */
    private int bMailCheck;
    private int bPhoneCheck;
    /**
     * Begin and end are independent Strings; nothing here checks that both are present or that
     * begin comes first.
     */
    private String dVIPBeginTime;
    private String dVIPEndTime;
    private int iUserSourceID;
    private String sUserCity;
    /**
     * Despite its prefix this is a String, as is iUserSex below, so compare it with equals rather
     * than ==.
     */
    private String iOpenID;
    private String qdopenid;
    private String iUserSex;
    /**
     * Current and total scores are separate ints with no rule tying them, such as current not
     * exceeding total.
     */
    private int iCurScore;
    private int iTotalScore;
    private int iHuoDongID;
    private int userStatus;
    private int isPayVerify;
    /**
     * Its accessors keep the underscore, getErrNum_setPass and setErrNum_setPass, so the bean
     * property name carries that spelling.
     */
    private int errNum_setPass;
    private String unionid;
    private String ttopenid;
    /**
     * An int, so its getter is getIsApprove returning a number rather than a boolean accessor.
     */
    private int isApprove;
    private String approveInfo;
    /**
     * Accessors below do not follow field order; iUserSex and sMovieType come last, and order
     * carries no meaning.
     */
    private String sMovieType;
    /**
     * Setters assign the argument directly; nothing rejects negative, zero or repeated ids.
     */
    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }
    public int getIUserID() {
        return iUserID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }
    public String getSPhone() {
        return sPhone;
    }

    public void setSMail(String sMail) {
        this.sMail = sMail;
    }
    public String getSMail() {
        return sMail;
    }

    public void setSPassWord(String sPassWord) {
        this.sPassWord = sPassWord;
    }
    public String getSPassWord() {
        return sPassWord;
    }

    public void setIUsertypeID(int iUsertypeID) {
        this.iUsertypeID = iUsertypeID;
    }
    public int getIUsertypeID() {
        return iUsertypeID;
    }

    public void setIOperationNum(int iOperationNum) {
        this.iOperationNum = iOperationNum;
    }
    public int getIOperationNum() {
        return iOperationNum;
    }

    public void setDCreatTime(String dCreatTime) {
        this.dCreatTime = dCreatTime;
    }
    public String getDCreatTime() {
        return dCreatTime;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }
    public String getSNick() {
        return sNick;
    }

    public void setDPasswordLastChangeTime(String dPasswordLastChangeTime) {
        this.dPasswordLastChangeTime = dPasswordLastChangeTime;
    }
    public String getDPasswordLastChangeTime() {
        return dPasswordLastChangeTime;
    }

    public void setDPayPassWordLastChangeTime(String dPayPassWordLastChangeTime) {
        this.dPayPassWordLastChangeTime = dPayPassWordLastChangeTime;
    }
    public String getDPayPassWordLastChangeTime() {
        return dPayPassWordLastChangeTime;
    }

    public void setBMailCheck(int bMailCheck) {
        this.bMailCheck = bMailCheck;
    }
    public int getBMailCheck() {
        return bMailCheck;
    }

    public void setBPhoneCheck(int bPhoneCheck) {
        this.bPhoneCheck = bPhoneCheck;
    }
    public int getBPhoneCheck() {
        return bPhoneCheck;
    }

    public void setDVIPBeginTime(String dVIPBeginTime) {
        this.dVIPBeginTime = dVIPBeginTime;
    }
    public String getDVIPBeginTime() {
        return dVIPBeginTime;
    }

    public void setDVIPEndTime(String dVIPEndTime) {
        this.dVIPEndTime = dVIPEndTime;
    }
    public String getDVIPEndTime() {
        return dVIPEndTime;
    }

    public void setIUserSourceID(int iUserSourceID) {
        this.iUserSourceID = iUserSourceID;
    }
    public int getIUserSourceID() {
        return iUserSourceID;
    }

    public void setSUserCity(String sUserCity) {
        this.sUserCity = sUserCity;
    }
    public String getSUserCity() {
        return sUserCity;
    }

    public void setIOpenID(String iOpenID) {
        this.iOpenID = iOpenID;
    }
    public String getIOpenID() {
        return iOpenID;
    }

    public void setQdopenid(String qdopenid) {
        this.qdopenid = qdopenid;
    }
    public String getQdopenid() {
        return qdopenid;
    }

    public void setICurScore(int iCurScore) {
        this.iCurScore = iCurScore;
    }
    public int getICurScore() {
        return iCurScore;
    }

    public void setITotalScore(int iTotalScore) {
        this.iTotalScore = iTotalScore;
    }
    public int getITotalScore() {
        return iTotalScore;
    }

    public void setIHuoDongID(int iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }
    public int getIHuoDongID() {
        return iHuoDongID;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
    public int getUserStatus() {
        return userStatus;
    }

    public void setIsPayVerify(int isPayVerify) {
        this.isPayVerify = isPayVerify;
    }
    public int getIsPayVerify() {
        return isPayVerify;
    }

    public void setErrNum_setPass(int errNum_setPass) {
        this.errNum_setPass = errNum_setPass;
    }
    public int getErrNum_setPass() {
        return errNum_setPass;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public String getUnionid() {
        return unionid;
    }

    public void setTtopenid(String ttopenid) {
        this.ttopenid = ttopenid;
    }
    public String getTtopenid() {
        return ttopenid;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }
    public int getIsApprove() {
        return isApprove;
    }

    public void setApproveInfo(String approveInfo) {
        this.approveInfo = approveInfo;
    }
    public String getApproveInfo() {
        return approveInfo;
    }

    public void setIUserSex(String iUserSex) {
        this.iUserSex = iUserSex;
    }
    public String getIUserSex() {
        return iUserSex;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }
    public String getSMovieType() {
        return sMovieType;
    }

}
