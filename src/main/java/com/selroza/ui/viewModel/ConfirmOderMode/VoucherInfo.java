/*
 * Describes one voucher with plain fields for identity, name, value, status, validity dates, lock
 * data, usage counts, sale prices and where it applies. It also has two selection flags, selected
 * and canSelect. Each field has only a getter and setter, so callers interpret codes such as
 * status and type. Where the voucher applies is stored twice: as packed strings and as CinemaList,
 * SMovieList and SCityList objects. These are set separately and never synchronized here. Several
 * fields are declared after their accessors, which Java allows.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import com.selroza.ui.viewModel.MineCouponModel.CinemaList;
import com.selroza.ui.viewModel.MineCouponModel.SCityList;
import com.selroza.ui.viewModel.MineCouponModel.SMovieList;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form follows the field set. Changing fields
 * stops earlier serialized instances from being read.
 */
public class VoucherInfo implements Serializable {
    //卡券ID
    private String iVoucherID;
    /**
     * rangeList and useRuleMemo are free-form Strings that this class never parses.
     */
    private String rangeList;
    private String useRuleMemo;

    /**
     * These typed lists are independent of the sCinemaName, sMovieName and sCityName strings. Code
     * that updates one form must update the other itself.
     */
    private CinemaList sCinemaList;
    private SMovieList sMovieList;
    private SCityList sCityList;

    public String getRangeList() {
        return rangeList;
    }

    public void setRangeList(String rangeList) {
        this.rangeList = rangeList;
    }

    public String getUseRuleMemo() {
        return useRuleMemo;
    }

    public void setUseRuleMemo(String useRuleMemo) {
        this.useRuleMemo = useRuleMemo;
    }

    private String sCityName;
    //卡券密码
    private String sVoucherPassWord;

    //卡券名称
    private String sVoucherName;
    //卡券金额（抵值）
    private int mVoucherMoney;
    /**
     * A plain int that starts at 0. It is separate from iVoucherUseCount, and neither updates the
     * other.
     */
    private int iVoucherCount;
    //卡券使用场次限制
    private String iVoucherUseLimit;
    //适用影院（影院ID|影院名称,…）
    private String sCinemaName;
    //适用影片（影片ID|影片名称,…）
    private String sMovieName;
    /**
     * The accessor uses a lowercase i, unlike getIVoucherID, so callers must use each spelling
     * exactly as written.
     */
    public String getiVoucherUseLimit() {
        return iVoucherUseLimit;
    }

    public void setiVoucherUseLimit(String iVoucherUseLimit) {
        this.iVoucherUseLimit = iVoucherUseLimit;
    }


    /**
     * Returns the packed string unparsed. Each caller splits the entries and their ID and name
     * parts itself and must handle null.
     */
    public String getsCinemaName() {
        return sCinemaName;
    }

    public void setsCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    /**
     * selected starts false while canSelect starts true, so a new voucher can be chosen but is not
     * chosen until a caller sets it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSVoucherPassWord(String sVoucherPassWord){
        this.sVoucherPassWord = sVoucherPassWord;
    }
    public String getSVoucherPassWord(){
        return sVoucherPassWord;
    }

    public void setIVoucherID(String iVoucherID){
        this.iVoucherID = iVoucherID;
    }
    public String getIVoucherID(){
        return iVoucherID;
    }

    public void setSVoucherName(String sVoucherName){
        this.sVoucherName = sVoucherName;
    }
    public String getSVoucherName(){
        return sVoucherName;
    }

    public void setIVoucherTypeID(int iVoucherTypeID){
        this.iVoucherTypeID = iVoucherTypeID;
    }
    public int getIVoucherTypeID(){
        return iVoucherTypeID;
    }

    public void setIVoucherCount(int iVoucherCount){
        this.iVoucherCount = iVoucherCount;
    }
    public int getIVoucherCount(){
        return iVoucherCount;
    }

    /**
     * The face value is an int and holds no fractional part. The sale, settlement and use amounts
     * further down are Strings that must be parsed.
     */
    public void setMVoucherMoney(int mVoucherMoney){
        this.mVoucherMoney = mVoucherMoney;
    }
    public int getMVoucherMoney(){
        return mVoucherMoney;
    }

    public void setIVoucherStatusID(int iVoucherStatusID){
        this.iVoucherStatusID = iVoucherStatusID;
    }
    public int getIVoucherStatusID(){
        return iVoucherStatusID;
    }

    public void setDVaildBeginTime(String dVaildBeginTime){
        this.dVaildBeginTime = dVaildBeginTime;
    }
    public String getDVaildBeginTime(){
        return dVaildBeginTime;
    }

    /**
     * The validity, change, creation, lock and binding times are all Strings. Any ordering or
     * expiry check must parse them outside this class.
     */
    public void setDVaildEndTime(String dVaildEndTime){
        this.dVaildEndTime = dVaildEndTime;
    }
    public String getDVaildEndTime(){
        return dVaildEndTime;
    }

    public void setDChangTime(String dChangTime){
        this.dChangTime = dChangTime;
    }
    public String getDChangTime(){
        return dChangTime;
    }

    /**
     * dActiveTime is an int, unlike the String time fields around it, and reads 0 when unset.
     */
    public void setDActiveTime(int dActiveTime){
        this.dActiveTime = dActiveTime;
    }
    public int getDActiveTime(){
        return dActiveTime;
    }

    public void setIUserID(int iUserID){
        this.iUserID = iUserID;
    }
    public int getIUserID(){
        return iUserID;
    }

    public void setICompanyID(int iCompanyID){
        this.iCompanyID = iCompanyID;
    }
    public int getICompanyID(){
        return iCompanyID;
    }

    public void setDCreateTime(String dCreateTime){
        this.dCreateTime = dCreateTime;
    }
    public String getDCreateTime(){
        return dCreateTime;
    }

    public void setSCreateUser(String sCreateUser){
        this.sCreateUser = sCreateUser;
    }
    public String getSCreateUser(){
        return sCreateUser;
    }

    public void setSConsumeNo(String sConsumeNo){
        this.sConsumeNo = sConsumeNo;
    }
    public String getSConsumeNo(){
        return sConsumeNo;
    }

    /**
     * iIsLock (an int) and isLock (a boolean) are separate fields. setIIsLock and setIsLock each
     * change only their own field, so the two can disagree unless a caller sets both.
     */
    public void setIIsLock(int iIsLock){
        this.iIsLock = iIsLock;
    }
    public int getIIsLock(){
        return iIsLock;
    }

    public void setDLockTime(String dLockTime){
        this.dLockTime = dLockTime;
    }
    public String getDLockTime(){
        return dLockTime;
    }

    public void setSCommonVoucher(String sCommonVoucher){
        this.sCommonVoucher = sCommonVoucher;
    }
    public String getSCommonVoucher(){
        return sCommonVoucher;
    }

    public void setSVoucherConsumeNo(String sVoucherConsumeNo){
        this.sVoucherConsumeNo = sVoucherConsumeNo;
    }
    public String getSVoucherConsumeNo(){
        return sVoucherConsumeNo;
    }

    public void setSCheckNo(String sCheckNo){
        this.sCheckNo = sCheckNo;
    }
    public String getSCheckNo(){
        return sCheckNo;
    }

    /**
     * This pair acts on the boolean isLock, not on iIsLock. The getter is named getIsLock rather
     * than using an is prefix.
     */
    public void setIsLock(boolean isLock){
        this.isLock = isLock;
    }
    public boolean getIsLock(){
        return isLock;
    }

    public void setSBatchNo(String sBatchNo){
        this.sBatchNo = sBatchNo;
    }
    public String getSBatchNo(){
        return sBatchNo;
    }

    public void setMVoucherSaleMoney(String mVoucherSaleMoney){
        this.mVoucherSaleMoney = mVoucherSaleMoney;
    }
    public String getMVoucherSaleMoney(){
        return mVoucherSaleMoney;
    }

    public void setDBandTime(String dBandTime){
        this.dBandTime = dBandTime;
    }
    public String getDBandTime(){
        return dBandTime;
    }

    public void setIVoucherUseMoney(String iVoucherUseMoney){
        this.iVoucherUseMoney = iVoucherUseMoney;
    }
    public String getIVoucherUseMoney(){
        return iVoucherUseMoney;
    }

    public void setIVoucherUseCount(int iVoucherUseCount){
        this.iVoucherUseCount = iVoucherUseCount;
    }
    public int getIVoucherUseCount(){
        return iVoucherUseCount;
    }

    /**
     * Only stores the count. The binding limit described at the field is not enforced by this
     * class.
     */
    public void setIbindingCount(int ibindingCount){
        this.ibindingCount = ibindingCount;
    }
    public int getIbindingCount(){
        return ibindingCount;
    }

    public void setSNotes(String sNotes){
        this.sNotes = sNotes;
    }
    public String getSNotes(){
        return sNotes;
    }

    public void setMSettlementPrice(String mSettlementPrice){
        this.mSettlementPrice = mSettlementPrice;
    }
    public String getMSettlementPrice(){
        return mSettlementPrice;
    }

    public void setICityID(String iCityID){
        this.iCityID = iCityID;
    }
    public String getICityID(){
        return iCityID;
    }

    public void setMDifferenceLimit(String mDifferenceLimit){
        this.mDifferenceLimit = mDifferenceLimit;
    }
    public String getMDifferenceLimit(){
        return mDifferenceLimit;
    }

    public void setICardInfoID(String iCardInfoID){
        this.iCardInfoID = iCardInfoID;
    }
    public String getICardInfoID(){
        return iCardInfoID;
    }

    /**
     * The category ID is an int while the card, city and voucher IDs nearby are Strings, so
     * comparisons between them need a conversion.
     */
    public void setICouponid(int iCouponid){
        this.iCouponid = iCouponid;
    }
    public int getICouponid(){
        return iCouponid;
    }
    //卡券状态ID  6：待激活 1：待绑卡 2：未使用 3：已使用 4：已转增 5：已过期 7：已删除
    private int iVoucherStatusID;
    //卡券有效期开始时间
    private String dVaildBeginTime;
    //卡券有效期结束时
    private String dVaildEndTime;
    //修改时间
    private String dChangTime;
    //激活时长
    private int dActiveTime;
    //拥有者ID
    private int iUserID;
    // 所属公司ID
    private int iCompanyID;
    //发放时间
    private String dCreateTime;
    // 卡券创建人
    private String sCreateUser;
    //券编码
    private String sConsumeNo;
    //锁定状态
    private int iIsLock;
    private String dLockTime;
    //标识是否为普通卡券
    private String sCommonVoucher;
    //卡券密码
    private String sVoucherConsumeNo;
    //核销密码
    private String sCheckNo;
    //主动锁定标识
    private boolean isLock;
    //批次号
    private String sBatchNo;
    //销售价（外部销售使用）
    private String mVoucherSaleMoney;
    //绑定时间
    private String dBandTime;
    //实际收取金额
    private String iVoucherUseMoney;
    //卡券实际使用次数
    private int iVoucherUseCount;
    //该卡与哪些用户绑定过（校验最多5个48小时能绑定一张）
    private int ibindingCount;
    //发卡销售员
    private String sNotes;
    //结算价（外部销售使用）
    private String mSettlementPrice;
    //卡券城市ID
    private String iCityID;
    //差价限制（在线选座生成的排期）
    private String mDifferenceLimit;
    //会员卡ID（以逗号分隔）
    private String iCardInfoID;
    //卡券分类ID
    private int iCouponid;
    //卡券类型ID 1：限时券 2：期限券 3：计次券
    private int iVoucherTypeID;

    /**
     * The useMovieType code is returned as stored. Matching it against restrictions or the movie
     * lists is left to callers.
     */
    public int getUseMovieType() {
        return useMovieType;
    }

    public void setUseMovieType(int useMovieType) {
        this.useMovieType = useMovieType;
    }

    private int useMovieType; //0:全部通用卡 1:适用卡 2：不适用卡
    private String restrictions; //不适用电影 名称+ID
    /**
     * isCinema and checkCityCinema are int flags whose codes are not defined here, and both read 0
     * until set.
     */
    private int isCinema;
    private int isSharedStatus;//是否是分享券	0: 1是 2:否

    public int getCheckCityCinema() {
        return checkCityCinema;
    }

    public void setCheckCityCinema(int checkCityCinema) {
        this.checkCityCinema = checkCityCinema;
    }

    private int checkCityCinema;

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    /**
     * canSelect is the only field here with an initializer, so a newly constructed voucher reports
     * true until a caller clears it.
     */
    private boolean canSelect=true;



    public String getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public int getIsCinema() {
        return isCinema;
    }

    public void setIsCinema(int isCinema) {
        this.isCinema = isCinema;
    }

    public int getIsSharedStatus() {
        return isSharedStatus;
    }

    public void setIsSharedStatus(int isSharedStatus) {
        this.isSharedStatus = isSharedStatus;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    /**
     * Returns the stored CinemaList object itself, so changes made through it show in this
     * voucher.
     */
    public CinemaList getsCinemaList() {
        return sCinemaList;
    }

    public void setsCinemaList(CinemaList sCinemaList) {
        this.sCinemaList = sCinemaList;
    }

    public SMovieList getsMovieList() {
        return sMovieList;
    }

    public void setsMovieList(SMovieList sMovieList) {
        this.sMovieList = sMovieList;
    }

    public SCityList getsCityList() {
        return sCityList;
    }

    public void setsCityList(SCityList sCityList) {
        this.sCityList = sCityList;
    }
}
