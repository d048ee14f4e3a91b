/*
 * Flat bean of one user record, nested under detail in UserInfoModel's NResult. It holds ids,
 * contact fields, timestamps kept as strings, int status codes, scores and profile display fields.
 * No method computes or validates anything: each setter stores its argument as given, so an int
 * never set reads 0 and a String reads null. Several listed codes use 0, so the default cannot be
 * told apart from that state.
 */
package com.selroza.ui.viewModel.UserInfoModel;

public class Detail {

    /**
     * Typed int, so an absent id reads 0 rather than failing.
     */
    private int iUserID;
    private String sPhone;
    private String sMail;
    private String sPassWord;
    private int iUsertypeID;//账号类型(0普通用户 1审核中 2审核通过 3驳回,可重新提交申请 4禁用)（不见改id）
    private int iOperationNum;
    /**
     * This and the other d-prefixed time fields are raw strings; no parsing, ordering or time zone
     * handling happens here.
     */
    private String dCreatTime;
    private String sNick;
    private String dPasswordLastChangeTime;
    private String dPayPassWordLastChangeTime;
    /**
     * bMailCheck and bPhoneCheck are ints, not booleans, and this class attaches no meaning to
     * their values.
     */
    private int bMailCheck;
    private int bPhoneCheck;
    private String dVIPBeginTime;
    private String dVIPEndTime;
    /**
     * Typed int, so negative codes are allowed, and nothing here checks the value.
     */
    private int iUserSourceID;  //取关注3  或会员  -2
    private String sUserCity;
    /**
     * Typed String despite the i prefix that the int fields use; the same holds for iUserSex.
     */
    private String iOpenID;
    private String qdopenid;
    private int iCurScore;//当前经验
    private int iTotalScore;//当前等级
    private int iHuoDongID;
    private int userStatus;
    /**
     * Plain int flag with no range enforced here.
     */
    private int isPayVerify;
    /**
     * Stored as any int; nothing here counts, caps or resets it.
     */
    private int errNum_setPass;
    private String unionid;
    private String ttopenid;
    private int isApprove;//达人标识  -1-未入口  5-开通按钮  0-审核中  1-审核通过,可更改信息
    private String approveInfo;//驳回理由
    private String iUserSex;//0:女 1男 2保密
    private String sMovieType;
    private String dBirthdayTime;// 用户生日
    private String wxImage; // 用户头像
    private String wxNickName; // 用户昵称
    private int aliasStatus;//别名标识 0未设置 1已设置
    private int userLevel; //0 默认 1管理 2黑名单 3百科达人

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Any int is accepted, and values outside the codes in the field note pass through unchecked.
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getAliasStatus() {
        return aliasStatus;
    }

    /**
     * A missing value and an explicit 0 read the same, because 0 is both the int default and one
     * of the listed codes.
     */
    public void setAliasStatus(int aliasStatus) {
        this.aliasStatus = aliasStatus;
    }

    /**
     * Kept apart from sNick; setting either leaves the other unchanged.
     */
    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }


    public String getWxImage() {
        return wxImage;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }


    /**
     * Unlike most accessors here, this pair keeps a lowercase d after get/set, so code matching by
     * accessor name must use getdBirthdayTime.
     */
    public String getdBirthdayTime() {
        return dBirthdayTime;
    }

    public void setdBirthdayTime(String dBirthdayTime) {
        this.dBirthdayTime = dBirthdayTime;
    }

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

    /**
     * Any int is stored. The default 0 falls on the first listed code, so a record whose type was
     * never set looks like that state.
     */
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

    /**
     * Any int is accepted. The default 0 is also a listed code, so an unset value cannot be told
     * from that state, and values outside the listed set pass through unchecked.
     */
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

    /**
     * Returns text even though the field note lists numbers, so checks must compare strings, such
     * as "1".equals(getIUserSex()).
     */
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
