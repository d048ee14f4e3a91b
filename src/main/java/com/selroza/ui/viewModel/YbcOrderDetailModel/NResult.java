/*
 * Carries the details of one order as private fields with a getter and setter each, and no logic
 * beyond storing and returning values. Most values, including prices, counts and times, are
 * Strings kept as supplied, so callers must parse them and cope with null. Only maxDrawNum and
 * sytime are ints, which read 0 when never set. numData links to a nested NumData object that
 * stays null until setNumData is called.
 */
package com.selroza.ui.viewModel.YbcOrderDetailModel;

public class NResult {

    /**
     * 商家心意提示
     */
    private String cinemaMemo;
    /**
     * discountPrice : 电影单价
     */
    private String discountPrice;
    /**
     * An int count that defaults to 0, so an unset value cannot be told apart from a real zero.
     */
    private int maxDrawNum;


    /**
     * Returned as text. No code here relates it to mPrice or totalPrice, so any total has to be
     * computed by the caller.
     */
    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getMaxDrawNum() {
        return maxDrawNum;
    }

    public void setMaxDrawNum(int maxDrawNum) {
        this.maxDrawNum = maxDrawNum;
    }


    public String getCinemaMemo() {
        return cinemaMemo;
    }

    public void setCinemaMemo(String cinemaMemo) {
        this.cinemaMemo = cinemaMemo;
    }


    /**
     * headImage : 影片头图
     */

    private String headImage;

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * These six fields carry no description. sytime is the only int among them and the rest are
     * Strings.
     */
    private String showorderId;
    private int sytime;
    private String tuireson;
    private String tuiPrice;
    private String synum;
    private String tstime;


    /**
     * 购买数量
     */
    private String buynum;

    /**
     * 订单头图
     */
    private String pic;

    /**
     * 订单号码
     */
    private String orderId;

    /**
     * 〈主订单号码〉
     */
    private String outerOrderId;

    /**
     * 开始时间
     */
    private String begindate;

    /**
     * 结束时间
     */
    private String enddate;

    /**
     * 提示信息
     */
    private String massage;

    /**
     * Unlike paytime below, ordertime has no description. Both are Strings whose format is never
     * checked.
     */
    private String ordertime;

    /**
     * 付款时间
     */
    private String paytime;

    /**
     * 优惠券相关数量
     */
    private NumData numData;


    /**
     * 订单状态
     * statusname : 状态名称
     */

    private String status;

    /**
     * status and statusname are set separately, and nothing here keeps them consistent with each
     * other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    private String statusname;

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getStatusname() {
        return statusname;
    }


    /**
     * sMovieName : 影片名
     * sSmallImageUrl : 影片图片
     * mPrice : 影片标价
     * PayType : 支付方式
     * TotalPrice : 付金额
     */

    private String sSmallImageUrl;
    private String sMovieName;
    private String mPrice;
    private String payType;
    private String totalPrice;

    /**
     * 取消时间
     */
    private String tcztime;
    /**
     * 取消金额
     */
    private String moneyqx;


    public String getShoworderId() {
        return showorderId;
    }

    public void setShoworderId(String showorderId) {
        this.showorderId = showorderId;
    }

    /**
     * Returns 0 when setSytime was never called.
     */
    public int getSytime() {
        return sytime;
    }

    public void setSytime(int sytime) {
        this.sytime = sytime;
    }

    public String getTuireson() {
        return tuireson;
    }

    public void setTuireson(String tuireson) {
        this.tuireson = tuireson;
    }

    public String getTuiPrice() {
        return tuiPrice;
    }

    public void setTuiPrice(String tuiPrice) {
        this.tuiPrice = tuiPrice;
    }

    public String getSynum() {
        return synum;
    }

    /**
     * synum is a String while sytime is an int, so the two need different handling when read.
     */
    public void setSynum(String synum) {
        this.synum = synum;
    }

    public String getTstime() {
        return tstime;
    }

    public void setTstime(String tstime) {
        this.tstime = tstime;
    }

    public String getTcztime() {
        return tcztime;
    }

    public void setTcztime(String tcztime) {
        this.tcztime = tcztime;
    }

    public String getMoneyqx() {
        return moneyqx;
    }

    public void setMoneyqx(String moneyqx) {
        this.moneyqx = moneyqx;
    }

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getBuynum() {
        return buynum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * orderId and outerOrderId are stored independently, and nothing here links an order to its
     * main order.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    /**
     * begindate and enddate are plain text, so nothing ensures that begindate comes before
     * enddate.
     */
    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public String getMassage() {
        return massage;
    }


    /**
     * Stores the given NumData reference itself. Code that chains getNumData().getBuynum() must
     * first check that a NumData was set, or it throws NullPointerException.
     */
    public void setNumData(NumData NumData) {
        this.numData = NumData;
    }

    public NumData getNumData() {
        return numData;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPaytime() {
        return paytime;
    }

    /**
     * pic is kept apart from headImage and sSmallImageUrl, and each image URL is set on its own.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

}
