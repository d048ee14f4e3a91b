/*
 * Holds one order's detail record as plain mutable state: every field is private and is reached
 * only through a matching get/set pair, with no validation, conversion or derived value anywhere.
 * Callers fill it field by field, and readers get back exactly what was last stored, or the Java
 * default (0 for int, null for objects) if nothing was. Money amounts and most times are kept as
 * Strings, so any arithmetic, rounding or date handling is left to the code that reads them.
 * Nested objects and lists are held by reference, so an instance shares them with whoever supplied
 * or fetched them.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

import com.selroza.ui.viewModel.IsShowModel.IsShow;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * default and can be read before any setter runs; readers must expect null and 0 throughout.
 */
public class OrderInfo {
    /**
     * Plain int with no unit fixed by this class; nothing here counts it down, so any ticking is
     * done by whoever reads it and calls setCountdown again.
     */
    private int countdown;
    /**
     * Coordinates are kept as text, so they must be parsed before any distance or map calculation,
     * and an empty or malformed value is stored without complaint.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Object of the imported IsShow type; it stays null until setGive is called, so readers must
     * check before dereferencing it.
     */
    private IsShow give;
    /**
     * Nested payment breakdown whose amounts are Strings as well; null until setPayAccountDiscount
     * is called.
     */
    private PayAccountDiscount payAccountDiscount;
    /**
     * 0 is both the default and a storable value, so a reader cannot tell an unset count from a
     * real zero.
     */
    private int order_seatId;//整个影城可使用剩余多少座位
    private String outerOrderId;
    private int iCinemaInvestID;//投资方编号
    private String sCinemaInvestName;//投资方名称
    /**
     * The list is stored and handed back by reference; null and an empty list are both accepted as
     * given, and the order of entries is whatever the caller supplied.
     */
    private List<String> imgTicketCode;//加密影院信息、加密影厅信息、加密影片信息、加密券码信息、加密时间戳
    /**
     * An int in milliseconds tops out at 2,147,483,647 ms, about 24.8 days, and a value such as
     * 30000 means a 30-second refresh.
     */
    private int ticketCodeRefreshTime;//动态券码刷新时间（单位：毫秒）
    private String qrTicketCode;//动态券码图片加密信息
    private String form_id;//微信小程序formId
    /**
     * Any int is accepted, not only 0 and 1; since an unset field reads 0, an order that was never
     * tagged looks like the 0 case.
     */
    private int isWeChatapplet;//是否微信小程序，0：不是，1：是
    /**
     * Kept apart from the sSeatInfo String; setting one leaves the other untouched, so code that
     * needs both in step must set both.
     */
    private List<String> seatInfo;//座位列表
    private String sCinemaInterfaceNo;//影院服务商编号
    private String sMovieInterfaceNo;//影片服务商编号
    private String sRoomInterfaceNo;//排期服务商编号
    private String sInterfaceOrderNo;//服务商订单号
    private int iownSeats;//可使用座位个数
    private int iHuoDongItemID;//活动编号
    /**
     * Only the number is stored here; the zero versus non-zero decision described beside it is
     * made by readers, and an unset field reads as 0.
     */
    private int huodong_types;//活动类型 0 为不是活动 大于活动类型 会根据活动选择当前价格 和当前限制金额判断
    private int iFakeNum;//虚拟卖品逻辑
    /**
     * order_times and count_times are set independently; nothing keeps count_times at or below
     * order_times.
     */
    private int order_times;//可以购买多少次
    private int count_times;//优惠券已售数量（单位：张）
    private int isLow;//是否最低价
    private int iHuoDongID;//活动编号
    /**
     * Nested object, null until setSInterfaceValidCode is called.
     */
    private SInterfaceValidCode sInterfaceValidCode;//服务商订单号
    private String sIMax;//Imax开关值
    private String sDimensional;//3D开关值
    private String sLanguage;//语言
    private String sRoomMovieInterfaceNo;//取票码
    /**
     * Independent of orderStatus, which has its own numbering; the two are never synchronised
     * here, and an unset status reads 0, which matches none of the values listed beside it.
     */
    private int status;//订单状态 未完成1，已完成2，已退款20
    private String dCreateTime;//订单创建时间
    private String dPlayTime;//放映时间
    private String iPayTime;//支付时间
    /**
     * Prices from here on are Strings: no rounding, currency or numeric check happens in this
     * class, and they must be parsed before comparing, since text order puts "10.00" before
     * "9.00".
     */
    private String mPrice;//影院票价，即选座时返回的票价
    private String mSettingPrice;//影院设定票价
    private String mFee;//需支付给影院的费用（订单里的票价等于该费用）
    private String mApiServicePrice;//APIedge提供的服务费
    private String mCinemaServicePrice;//影院提供的服务费
    private String mHallServicePrice;//影厅提供的服务费
    private String mEpiaoServicePrice;//平台提供的服务费
    private String mCinemaSubsidiesPrice;//影院补贴
    private String discount;//折扣
    private String bankType;//银行卡类型
    private String sImageUrl;//影院logo
    private String lowValue;//价格最低体现金额
    private String massageId;//消息ID
    private String openid;
    private String taopiaoApplyKey;
    private String scheduleKey;//放映场次在淘票票生成的唯一标识Key
    private String totalPrice;//订单总金额	CNY	充值的时候才有
    private String partnerPrice;//卖品的价格
    private String orderInfo;//字符串描述
    private String sendPhone;//订单提交人手机号
    private String fromClient;//支付来源，客户端标识
    private String qrCode;//支持weixin扫码支付(move_wxpay2)的支付专用的二维码
    private String sPartnerOrderID;//服务商订单编号
    private String refundStatus;
    private String refundTime;//退款时间
    private String closeTime;//交易结束时间
    private String returnUrl;
    /**
     * An int, while outerOrderId and sPartnerOrderID are Strings; none of these identifiers is
     * derived from another here.
     */
    private int orderId;//订单编号	充值的时候才有
    private int orderStatus;//订单状态：1未支付，2已支付，3已结束，5已退款	充值的时候才有
    private int orderType;//订单种类：1电影，2充值，3额外消费
    private int orderPayType;//支付类型：1微信，2支付宝，3银联
    private int orderPayMent;//交易方式：1第三方in,2第三方out,3已退款
    private int discountType;//优惠类型
    private int preferentialID;//规则id
    /**
     * Independent of dCreateTime; both are free-form Strings with no format enforced.
     */
    private String createTime;//创建时间	充值的时候才有
    private int iUserId;//用户id
    /**
     * Stored as a String while iRoomID and iMovieID are ints, so equality checks need equals
     * rather than ==, and a numeric-looking value is never parsed here.
     */
    private String iCinemaID;//影院ID
    private int iRoomID;//影厅ID
    private int iMovieID;//影片编号
    private String iRoomMovieID;//排期编号
    private int iTicketID;
    private int iInterfaceID;//服务商编号
    private int iPriceID;//票价编号
    private String sPhone;//手机号码
    private String sSeatInfo;//座位号
    private String sCinemaName;//影院名称
    private String sRoomName;//影厅名称
    private String sMovieName;//影片名称
    private String iAreaID;//地区编号
    private String sAreaName;//地区名称
    private String dPlayDate;//放映日期
    private int dTimeLen;//影片时长
    private String sAddress;//影院地址
    private String iUserName;//用户名
    private String iAppersCode;//验证码/券码
    /**
     * Int flag with no meaning enforced here; unset reads 0.
     */
    private int dPlayOver;
    private int isNeedApprove;
    /**
     * Any int can be stored; a reader that tests for 1 treats every other value, including the
     * unset 0, as not refundable.
     */
    private int isRefund;//是否可以退款  0不可以退款1可以退
    private String sRefundInfo;//退款说明
    private int isEndorse;//是否可以改签
    private String sEndorseInfo;//改签说明
    /**
     * Field name starts with a capital; its setter assigns it without this because the parameter
     * payMent differs in case, so the two names never clash.
     */
    private String PayMent;//流水号
    private String mDiscountName;
    private String mDiscountPrice;
    /**
     * mRealPrice is not computed from mPrice or mDiscountPrice; each of these holds only what was
     * last set.
     */
    private String mRealPrice;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public IsShow getGive() {
        return give;
    }

    public void setGive(IsShow give) {
        this.give = give;
    }

    public PayAccountDiscount getPayAccountDiscount() {
        return payAccountDiscount;
    }

    public void setPayAccountDiscount(PayAccountDiscount payAccountDiscount) {
        this.payAccountDiscount = payAccountDiscount;
    }

    public void setOrder_seatId(int order_seatId) {
        this.order_seatId = order_seatId;
    }

    public int getOrder_seatId() {
        return order_seatId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    /**
     * java.beans naming keeps IUserId as the property name because its first two letters are
     * capitals, which differs from the field spelling iUserId, so binding by accessor and binding
     * by field can see different keys; the same holds for the other accessors in this form.
     */
    public void setIUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public int getIUserId() {
        return iUserId;
    }

    /**
     * Accepts any String, including null or empty; no trimming happens before it is stored.
     */
    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setIRoomID(int iRoomID) {
        this.iRoomID = iRoomID;
    }

    public int getIRoomID() {
        return iRoomID;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    /**
     * mFee and mPrice are set separately; nothing here keeps the ticket price equal to the fee.
     */
    public void setMFee(String mFee) {
        this.mFee = mFee;
    }

    public String getMFee() {
        return mFee;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setITicketID(int iTicketID) {
        this.iTicketID = iTicketID;
    }

    public int getITicketID() {
        return iTicketID;
    }

    public void setIInterfaceID(int iInterfaceID) {
        this.iInterfaceID = iInterfaceID;
    }

    public int getIInterfaceID() {
        return iInterfaceID;
    }

    public void setIPriceID(int iPriceID) {
        this.iPriceID = iPriceID;
    }

    public int getIPriceID() {
        return iPriceID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSSeatInfo(String sSeatInfo) {
        this.sSeatInfo = sSeatInfo;
    }

    public String getSSeatInfo() {
        return sSeatInfo;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setIAreaID(String iAreaID) {
        this.iAreaID = iAreaID;
    }

    public String getIAreaID() {
        return iAreaID;
    }

    public void setSAreaName(String sAreaName) {
        this.sAreaName = sAreaName;
    }

    public String getSAreaName() {
        return sAreaName;
    }

    public void setSIMax(String sIMax) {
        this.sIMax = sIMax;
    }

    public String getSIMax() {
        return sIMax;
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

    public void setSCinemaInterfaceNo(String sCinemaInterfaceNo) {
        this.sCinemaInterfaceNo = sCinemaInterfaceNo;
    }

    public String getSCinemaInterfaceNo() {
        return sCinemaInterfaceNo;
    }

    public void setSMovieInterfaceNo(String sMovieInterfaceNo) {
        this.sMovieInterfaceNo = sMovieInterfaceNo;
    }

    public String getSMovieInterfaceNo() {
        return sMovieInterfaceNo;
    }

    public void setSRoomInterfaceNo(String sRoomInterfaceNo) {
        this.sRoomInterfaceNo = sRoomInterfaceNo;
    }

    public String getSRoomInterfaceNo() {
        return sRoomInterfaceNo;
    }

    public void setSInterfaceOrderNo(String sInterfaceOrderNo) {
        this.sInterfaceOrderNo = sInterfaceOrderNo;
    }

    public String getSInterfaceOrderNo() {
        return sInterfaceOrderNo;
    }

    /**
     * The parameter shares its name with the type, and in this body the name resolves to the
     * argument, so the right-hand side is the passed object.
     */
    public void setSInterfaceValidCode(SInterfaceValidCode SInterfaceValidCode) {
        this.sInterfaceValidCode = SInterfaceValidCode;
    }

    public SInterfaceValidCode getSInterfaceValidCode() {
        return sInterfaceValidCode;
    }

    public void setSRoomMovieInterfaceNo(String sRoomMovieInterfaceNo) {
        this.sRoomMovieInterfaceNo = sRoomMovieInterfaceNo;
    }

    public String getSRoomMovieInterfaceNo() {
        return sRoomMovieInterfaceNo;
    }

    /**
     * Stores any int, including values outside those listed beside the field.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setIPayTime(String iPayTime) {
        this.iPayTime = iPayTime;
    }

    public String getIPayTime() {
        return iPayTime;
    }

    public void setMSettingPrice(String mSettingPrice) {
        this.mSettingPrice = mSettingPrice;
    }

    public String getMSettingPrice() {
        return mSettingPrice;
    }

    public void setMApiServicePrice(String mApiServicePrice) {
        this.mApiServicePrice = mApiServicePrice;
    }

    public String getMApiServicePrice() {
        return mApiServicePrice;
    }

    public void setMCinemaServicePrice(String mCinemaServicePrice) {
        this.mCinemaServicePrice = mCinemaServicePrice;
    }

    public String getMCinemaServicePrice() {
        return mCinemaServicePrice;
    }

    public void setMHallServicePrice(String mHallServicePrice) {
        this.mHallServicePrice = mHallServicePrice;
    }

    public String getMHallServicePrice() {
        return mHallServicePrice;
    }

    public void setMEpiaoServicePrice(String mEpiaoServicePrice) {
        this.mEpiaoServicePrice = mEpiaoServicePrice;
    }

    public String getMEpiaoServicePrice() {
        return mEpiaoServicePrice;
    }

    public void setMCinemaSubsidiesPrice(String mCinemaSubsidiesPrice) {
        this.mCinemaSubsidiesPrice = mCinemaSubsidiesPrice;
    }

    public String getMCinemaSubsidiesPrice() {
        return mCinemaSubsidiesPrice;
    }

    public void setLowValue(String lowValue) {
        this.lowValue = lowValue;
    }

    public String getLowValue() {
        return lowValue;
    }

    /**
     * No range check: passing 2 or -1 is stored as is.
     */
    public void setIsWeChatapplet(int isWeChatapplet) {
        this.isWeChatapplet = isWeChatapplet;
    }

    public int getIsWeChatapplet() {
        return isWeChatapplet;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getForm_id() {
        return form_id;
    }

    /**
     * Its backing field is declared just below among the methods; declaration order does not
     * affect access in Java, and the assignment needs no this because the parameter differs in
     * case.
     */
    public void setVistaTransNumber(String vistaTransNumber) {
        VistaTransNumber = vistaTransNumber;
    }

    public String getVistaTransNumber() {
        return VistaTransNumber;
    }

    /**
     * No default besides null and no accessor logic.
     */
    private String VistaTransNumber;

    public void setPreferentialID(int preferentialID) {
        this.preferentialID = preferentialID;
    }

    public int getPreferentialID() {
        return preferentialID;
    }


    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setForWardSphone(String forWardSphone) {
        this.forWardSphone = forWardSphone;
    }

    public String getForWardSphone() {
        return forWardSphone;
    }

    private String forWardSphone;//优惠卷转赠

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public String getImgCode() {
        return imgCode;
    }

    /**
     * A single String, separate from the imgTicketCode list and the qrTicketCode string; none of
     * the three is built from another here.
     */
    private String imgCode;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show through
     * getImgTicketCode.
     */
    public void setImgTicketCode(List<String> imgTicketCode) {
        this.imgTicketCode = imgTicketCode;
    }

    /**
     * Returns the live stored list, so a caller that adds or removes entries changes this order's
     * state.
     */
    public List<String> getImgTicketCode() {
        return imgTicketCode;
    }

    /**
     * Zero or negative values are stored as given; a timer driven by this value must guard against
     * them.
     */
    public void setTicketCodeRefreshTime(int ticketCodeRefreshTime) {
        this.ticketCodeRefreshTime = ticketCodeRefreshTime;
    }

    public int getTicketCodeRefreshTime() {
        return ticketCodeRefreshTime;
    }

    public void setQrTicketCode(String qrTicketCode) {
        this.qrTicketCode = qrTicketCode;
    }

    public String getQrTicketCode() {
        return qrTicketCode;
    }

    public void setICinemaInvestID(int iCinemaInvestID) {
        this.iCinemaInvestID = iCinemaInvestID;
    }

    public int getICinemaInvestID() {
        return iCinemaInvestID;
    }

    public void setSCinemaInvestName(String sCinemaInvestName) {
        this.sCinemaInvestName = sCinemaInvestName;
    }

    public String getSCinemaInvestName() {
        return sCinemaInvestName;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setTaopiaoApplyKey(String taopiaoApplyKey) {
        this.taopiaoApplyKey = taopiaoApplyKey;
    }

    public String getTaopiaoApplyKey() {
        return taopiaoApplyKey;
    }

    public void setScheduleKey(String scheduleKey) {
        this.scheduleKey = scheduleKey;
    }

    public String getScheduleKey() {
        return scheduleKey;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Independent of setStatus; updating one order state field does not update the other.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setPartnerPrice(String partnerPrice) {
        this.partnerPrice = partnerPrice;
    }

    public String getPartnerPrice() {
        return partnerPrice;
    }

    /**
     * Not derived from the price, fee or partnerPrice fields; it is whatever String was last set.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setFromClient(String fromClient) {
        this.fromClient = fromClient;
    }

    public String getFromClient() {
        return fromClient;
    }

    /**
     * Nothing ties orderType to which other fields are filled, so readers must branch on it
     * themselves.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayMent(int orderPayMent) {
        this.orderPayMent = orderPayMent;
    }

    public int getOrderPayMent() {
        return orderPayMent;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setMassageId(String massageId) {
        this.massageId = massageId;
    }

    public String getMassageId() {
        return massageId;
    }

    public void setIownSeats(int iownSeats) {
        this.iownSeats = iownSeats;
    }

    public int getIownSeats() {
        return iownSeats;
    }

    public void setSPartnerOrderID(String sPartnerOrderID) {
        this.sPartnerOrderID = sPartnerOrderID;
    }

    public String getSPartnerOrderID() {
        return sPartnerOrderID;
    }

    public void setIHuoDongItemID(int iHuoDongItemID) {
        this.iHuoDongItemID = iHuoDongItemID;
    }

    public int getIHuoDongItemID() {
        return iHuoDongItemID;
    }

    public void setHuodong_types(int huodong_types) {
        this.huodong_types = huodong_types;
    }

    public int getHuodong_types() {
        return huodong_types;
    }

    public void setIFakeNum(int iFakeNum) {
        this.iFakeNum = iFakeNum;
    }

    public int getIFakeNum() {
        return iFakeNum;
    }

    public void setOrder_times(int order_times) {
        this.order_times = order_times;
    }

    public int getOrder_times() {
        return order_times;
    }

    /**
     * Stored without comparison to order_times.
     */
    public void setCount_times(int count_times) {
        this.count_times = count_times;
    }

    public int getCount_times() {
        return count_times;
    }

    public void setIsLow(int isLow) {
        this.isLow = isLow;
    }

    public int getIsLow() {
        return isLow;
    }

    public void setIHuoDongID(int iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }

    public int getIHuoDongID() {
        return iHuoDongID;
    }

    /**
     * Keeps the caller's list by reference; null is accepted.
     */
    public void setSeatInfo(List<String> seatInfo) {
        this.seatInfo = seatInfo;
    }

    /**
     * Returns null when never set, so iterate only after a null check.
     */
    public List<String> getSeatInfo() {
        return seatInfo;
    }

    public void setDPlayDate(String dPlayDate) {
        this.dPlayDate = dPlayDate;
    }

    public String getDPlayDate() {
        return dPlayDate;
    }

    public void setDTimeLen(int dTimeLen) {
        this.dTimeLen = dTimeLen;
    }

    public int getDTimeLen() {
        return dTimeLen;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setSRefundInfo(String sRefundInfo) {
        this.sRefundInfo = sRefundInfo;
    }

    public String getSRefundInfo() {
        return sRefundInfo;
    }

    public void setIsEndorse(int isEndorse) {
        this.isEndorse = isEndorse;
    }

    public int getIsEndorse() {
        return isEndorse;
    }

    public void setSEndorseInfo(String sEndorseInfo) {
        this.sEndorseInfo = sEndorseInfo;
    }

    public String getSEndorseInfo() {
        return sEndorseInfo;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankType() {
        return bankType;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Writes the capitalised PayMent field; the getter below reads the same field.
     */
    public void setPayMent(String payMent) {
        PayMent = payMent;
    }

    public String getPayMent() {
        return PayMent;
    }

    /**
     * The parameter name starts with a capital but is only a local name; it is written to the
     * field mRealPrice.
     */
    public void setMRealPrice(String MRealPrice) {
        this.mRealPrice = MRealPrice;
    }

    public String getMRealPrice() {
        return mRealPrice;
    }

    public void setMDiscountPrice(String MDiscountPrice) {
        this.mDiscountPrice = MDiscountPrice;
    }

    public String getMDiscountPrice() {
        return mDiscountPrice;
    }

    public void setMDiscountName(String MDiscountName) {
        this.mDiscountName = MDiscountName;
    }

    public String getMDiscountName() {
        return mDiscountName;
    }

    /**
     * Any int is accepted; unset reads 0.
     */
    public void setDPlayOver(int dPlayOver) {
        this.dPlayOver = dPlayOver;
    }

    public int getDPlayOver() {
        return dPlayOver;
    }

    public void setIsNeedApprove(int isNeedApprove) {
        this.isNeedApprove = isNeedApprove;
    }

    public int getIsNeedApprove() {
        return isNeedApprove;
    }

    /**
     * Stored as a String, so leading zeros in a code are kept exactly as supplied.
     */
    public void setIAppersCode(String iAppersCode) {
        this.iAppersCode = iAppersCode;
    }

    public String getIAppersCode() {
        return iAppersCode;
    }

    /**
     * Holds a String although its i prefix matches the int IDs above; no conversion happens.
     */
    public void setIUserName(String iUserName) {
        this.iUserName = iUserName;
    }

    public String getIUserName() {
        return iUserName;
    }
}
