/*
 * Describes one coupon or voucher as a serializable record: identifiers, owner and cinema
 * references, validity dates, prices, usage flags, card display attributes and a selected flag.
 * Every method is a plain getter or setter with no checks or conversions, so values come back
 * exactly as stored. Fields never set read as null, 0 or false. Nearly every value, including IDs,
 * dates, prices and counts, is text, while couponpay, mergePay, validcount, cardCount and
 * iCouponTypeID are ints, so numeric work on the text fields needs parsing first.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure; any
 * field change alters it and makes earlier serialized instances unreadable.
 */
public class CouponInfo implements Serializable {

    private int couponpay;
    //等于0不支持合单支付 不等于0是合单编号
    private int mergePay;
    private int validcount;
    private String label;
    private String bgcolor;
    private String bgimage;
    private int cardCount;
    //扫码规定 是否单场扫码
    private String isCinema;
    private String MaxPrice;
    private String remark;
    private String sPassWord;
    private String sCheckNo;
    private String iProductId;
    private String outerOrderId;
    private String dBandTime;
    private String cardPhone;
    private String sNotes;
    //券的ID
    private String iCouponID;
    private String iCouponStatus;
    //三方名称
    private String sCommnonVoucher;
    private String dBuyDate;
    private String dBeginTime;
    private String dEndTime;
    //券的状态
    private String iUsedFlag;
    private String iCinemaID;
    private String sCinemaName;
    private String sCinemaUserID;
    private String dUseDate;
    private String iUserID;
    private String iCityID;
    //电影id
    private String iMovieID;
    private String iRechargeLimit;
    private String mSalePrice;
    private String mSettlePrice;
    //实付金额
    private String mRealPrice;
    private String iSalesQuantity;
    private String dCreateTime;
    private String sCreateUser;
    private String iConsumeID;
    //券类型
    private String cardType;
    private int iCouponTypeID;
    private String sBatchNo;
    private String iBandingSource;
    private String iCoCompanyID;
    private String iIsForTicket;
    private String iCanceledFlag;
    private String ibindingCount;
    private String iMaxUsedCount;
    private String iPassTime;
    private String mVIPPrice;
    private String mRechargePrice;
    private String iCurFlag;
    private String sCouponName;
    private boolean isLock;
    //电影名称
    private String sMovieName;
    private boolean selected;//标记是否被选中
    /**
     * Kept separately from iCouponID; getCouponId and getICouponID each return only their own
     * field, so setting one leaves the other null unless it is also set.
     */
    private String couponId;
    private String maxPrice;
    private String sIsSupportNo;

    private String restrictions;

    //是否是3D电影
    private String bIs3D;
    //  是否是电影
    private String bMovieFlag;

    private String exchange;


    /**
     * Returns false until setSelected(true) is called, because the boolean default is false and
     * nothing else in this class writes the field.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Under JavaBeans naming, getsMovieName and setsMovieName give the property sMovieName,
     * matching the field. Accessors like getSCheckNo give SCheckNo instead, because two capitals
     * right after get are kept as they are, and tools that bind through accessors see those names.
     */
    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    /**
     * Reads the lowercase maxPrice field, not the capitalised MaxPrice field declared above; the
     * two hold separate values.
     */
    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMergePay() {
        return mergePay;
    }

    public void setMergePay(int mergePay) {
        this.mergePay = mergePay;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setSCheckNo(String sCheckNo) {
        this.sCheckNo = sCheckNo;
    }

    public String getSCheckNo() {
        return sCheckNo;
    }

    /**
     * The value is held in a plain field and, like every other non-transient field, is written out
     * by Java serialization.
     */
    public void setSPassWord(String sPassWord) {
        this.sPassWord = sPassWord;
    }

    public String getSPassWord() {
        return sPassWord;
    }

    /**
     * Stores the ID as text, so comparing two coupon IDs needs equals, since == on String compares
     * references: new String("5") == "5" is false.
     */
    public void setICouponID(String iCouponID) {
        this.iCouponID = iCouponID;
    }

    public String getICouponID() {
        return iCouponID;
    }

    public void setDBuyDate(String dBuyDate) {
        this.dBuyDate = dBuyDate;
    }

    public String getDBuyDate() {
        return dBuyDate;
    }

    /**
     * Begin and end times are stored as unparsed text, so no ordering between them is checked; a
     * begin later than the end is kept as given.
     */
    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return dBeginTime;
    }

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    /**
     * The status flags iUsedFlag, iCanceledFlag, iCurFlag and iCouponStatus are separate text
     * fields; no method derives one from another, so each must be set on its own.
     */
    public void setIUsedFlag(String iUsedFlag) {
        this.iUsedFlag = iUsedFlag;
    }

    public String getIUsedFlag() {
        return iUsedFlag;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSCinemaUserID(String sCinemaUserID) {
        this.sCinemaUserID = sCinemaUserID;
    }

    public String getSCinemaUserID() {
        return sCinemaUserID;
    }

    public void setDUseDate(String dUseDate) {
        this.dUseDate = dUseDate;
    }

    public String getDUseDate() {
        return dUseDate;
    }

    public void setIUserID(String iUserID) {
        this.iUserID = iUserID;
    }

    public String getIUserID() {
        return iUserID;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setMSettlePrice(String mSettlePrice) {
        this.mSettlePrice = mSettlePrice;
    }

    public String getMSettlePrice() {
        return mSettlePrice;
    }

    /**
     * Real price is text like the other m-prefixed prices, so summing several needs a decimal
     * parse: "10.5" and "2.25" give 12.75 with BigDecimal.add, while string concatenation would
     * give "10.52.25".
     */
    public void setMRealPrice(String mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public String getMRealPrice() {
        return mRealPrice;
    }

    public void setISalesQuantity(String iSalesQuantity) {
        this.iSalesQuantity = iSalesQuantity;
    }

    public String getISalesQuantity() {
        return iSalesQuantity;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setSCreateUser(String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public String getSCreateUser() {
        return sCreateUser;
    }

    public void setIConsumeID(String iConsumeID) {
        this.iConsumeID = iConsumeID;
    }

    public String getIConsumeID() {
        return iConsumeID;
    }

    public void setICouponStatus(String iCouponStatus) {
        this.iCouponStatus = iCouponStatus;
    }

    public String getICouponStatus() {
        return iCouponStatus;
    }

    public void setSCommnonVoucher(String sCommnonVoucher) {
        this.sCommnonVoucher = sCommnonVoucher;
    }

    public String getSCommnonVoucher() {
        return sCommnonVoucher;
    }

    public void setICoCompanyID(String iCoCompanyID) {
        this.iCoCompanyID = iCoCompanyID;
    }

    public String getICoCompanyID() {
        return iCoCompanyID;
    }

    public void setIProductId(String iProductId) {
        this.iProductId = iProductId;
    }

    public String getIProductId() {
        return iProductId;
    }

    public void setICanceledFlag(String iCanceledFlag) {
        this.iCanceledFlag = iCanceledFlag;
    }

    public String getICanceledFlag() {
        return iCanceledFlag;
    }

    public void setSBatchNo(String sBatchNo) {
        this.sBatchNo = sBatchNo;
    }

    public String getSBatchNo() {
        return sBatchNo;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setSCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getSCouponName() {
        return sCouponName;
    }

    public void setICurFlag(String iCurFlag) {
        this.iCurFlag = iCurFlag;
    }

    public String getICurFlag() {
        return iCurFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setIPassTime(String iPassTime) {
        this.iPassTime = iPassTime;
    }

    public String getIPassTime() {
        return iPassTime;
    }

    public void setDBandTime(String dBandTime) {
        this.dBandTime = dBandTime;
    }

    public String getDBandTime() {
        return dBandTime;
    }

    public void setIBandingSource(String iBandingSource) {
        this.iBandingSource = iBandingSource;
    }

    public String getIBandingSource() {
        return iBandingSource;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    /**
     * Coupon type is one of the few int fields, so an unset type reads 0 rather than null.
     */
    public void setICouponTypeID(int iCouponTypeID) {
        this.iCouponTypeID = iCouponTypeID;
    }

    public int getICouponTypeID() {
        return iCouponTypeID;
    }

    /**
     * Movie and 3D flags are text, not boolean; Boolean.parseBoolean returns true only for "true"
     * ignoring case, so any other text in the flag parses as false.
     */
    public void setBMovieFlag(String bMovieFlag) {
        this.bMovieFlag = bMovieFlag;
    }

    public String getBMovieFlag() {
        return bMovieFlag;
    }

    public void setBIs3D(String bIs3D) {
        this.bIs3D = bIs3D;
    }

    public String getBIs3D() {
        return bIs3D;
    }

    /**
     * Binding count and maximum use count are both text, so checking one against the other needs
     * numeric parsing: compared as strings, "10" sorts before "9".
     */
    public void setIbindingCount(String ibindingCount) {
        this.ibindingCount = ibindingCount;
    }

    public String getIbindingCount() {
        return ibindingCount;
    }

    public void setIMaxUsedCount(String iMaxUsedCount) {
        this.iMaxUsedCount = iMaxUsedCount;
    }

    public String getIMaxUsedCount() {
        return iMaxUsedCount;
    }

    public void setMSalePrice(String mSalePrice) {
        this.mSalePrice = mSalePrice;
    }

    public String getMSalePrice() {
        return mSalePrice;
    }

    public void setMVIPPrice(String mVIPPrice) {
        this.mVIPPrice = mVIPPrice;
    }

    public String getMVIPPrice() {
        return mVIPPrice;
    }

    public void setMRechargePrice(String mRechargePrice) {
        this.mRechargePrice = mRechargePrice;
    }

    public String getMRechargePrice() {
        return mRechargePrice;
    }

    public void setSNotes(String sNotes) {
        this.sNotes = sNotes;
    }

    public String getSNotes() {
        return sNotes;
    }

    public void setIIsForTicket(String iIsForTicket) {
        this.iIsForTicket = iIsForTicket;
    }

    public String getIIsForTicket() {
        return iIsForTicket;
    }

    public void setIRechargeLimit(String iRechargeLimit) {
        this.iRechargeLimit = iRechargeLimit;
    }

    public String getIRechargeLimit() {
        return iRechargeLimit;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchange() {
        return exchange;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public String getRestrictions() {
        return restrictions;
    }

    /**
     * @param isCinema the isCinema to set
     */
    public void setIsCinema(String isCinema) {
        this.isCinema = isCinema;
    }

    /**
     * @return the isCinema
     */
    public String getIsCinema() {
        // Stored as a String, not a boolean, despite the is-prefix; JavaBeans naming gives the
        // property isCinema from getIsCinema.
        return isCinema;
    }

    public void setSIsSupportNo(String sIsSupportNo) {
        this.sIsSupportNo = sIsSupportNo;
    }

    public String getSIsSupportNo() {
        return sIsSupportNo;
    }

    /**
     * @param isLock the isLock to set
     */
    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    /**
     * Paired with getIsLock instead of an is-getter; JavaBeans introspection treats
     * getIsLock/setIsLock as property isLock, matching the field name.
     */
    public boolean getIsLock() {
        return isLock;
    }

    /**
     * @param validcount the validcount to set
     */
    public void setValidcount(int validcount) {
        this.validcount = validcount;
    }

    /**
     * @return the validcount
     */
    public int getValidcount() {
        return validcount;
    }

    /**
     * @param couponpay the couponpay to set
     */
    public void setCouponpay(int couponpay) {
        this.couponpay = couponpay;
    }

    /**
     * @return the couponpay
     */
    public int getCouponpay() {
        // Like validcount and cardCount, this int has no null state; 0 is returned both when the
        // value was 0 and when it was never set, so the two cases can't be told apart.
        return couponpay;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        // Display attributes label, bgcolor and bgimage are stored as given; no format check is
        // made, so any text, including null, is passed back to whoever renders the coupon.
        this.label = label;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param bgcolor the bgcolor to set
     */
    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    /**
     * @return the bgcolor
     */
    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * @param bgimage the bgimage to set
     */
    public void setBgimage(String bgimage) {
        this.bgimage = bgimage;
    }

    /**
     * @return the bgimage
     */
    public String getBgimage() {
        return bgimage;
    }

    /**
     * @param cardCount the cardCount to set
     */
    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    /**
     * @return the cardCount
     */
    public int getCardCount() {
        return cardCount;
    }

}
