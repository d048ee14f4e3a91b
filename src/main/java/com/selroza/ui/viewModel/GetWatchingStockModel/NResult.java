/*
 * Carries ten price, limit and stock values for one result. Counts and limits are ints that
 * default to 0, while prices, ratios and the balance are Strings that default to null. Getters and
 * setters only store and return values, so no limit is enforced here.
 */
package com.selroza.ui.viewModel.GetWatchingStockModel;

public class NResult {
    private int dPayCount;
    /**
     * iBalance is a String, so comparing it with the int counts or prices needs a parse first.
     */
    private String iBalance;
    /**
     * perMaxNum and payMaxNum are plain ints with no bound check; a caller that enforces a limit
     * must read them itself, and an unset value reads as 0.
     */
    private int perMaxNum;
    private int normalPriceStatus;
    /**
     * normalPrice and payPrice are kept as text, so any arithmetic on them, such as parsing into a
     * BigDecimal, happens in the caller.
     */
    private String normalPrice;
    private String payPrice;
    private int payMaxNum;
    private int payStock;
    /**
     * Both discount ratios are Strings, and nothing here relates them to the prices; a discounted
     * amount has to be worked out by the caller.
     */
    private String payDiscountRatio;
    private String perDiscountRatio;

    public String getPerDiscountRatio() {
        return perDiscountRatio;
    }

    public void setPerDiscountRatio(String perDiscountRatio) {
        this.perDiscountRatio = perDiscountRatio;
    }

    public String getPayDiscountRatio() {
        return payDiscountRatio;
    }

    public void setPayDiscountRatio(String payDiscountRatio) {
        this.payDiscountRatio = payDiscountRatio;
    }

    public int getPayStock() {
        return payStock;
    }

    public void setPayStock(int payStock) {
        this.payStock = payStock;
    }

    public int getPayMaxNum() {
        return payMaxNum;
    }

    public void setPayMaxNum(int payMaxNum) {
        this.payMaxNum = payMaxNum;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPriceStatus(int normalPriceStatus) {
        this.normalPriceStatus = normalPriceStatus;
    }

    public int getNormalPriceStatus() {
        return normalPriceStatus;
    }

    public void setPerMaxNum(int perMaxNum) {
        this.perMaxNum = perMaxNum;
    }

    public int getPerMaxNum() {
        return perMaxNum;
    }

    public void setDPayCount(int dPayCount) {
        this.dPayCount = dPayCount;
    }

    public int getDPayCount() {
        return dPayCount;
    }

    public void setIBalance(String iBalance) {
        this.iBalance = iBalance;
    }

    public String getIBalance() {
        return iBalance;
    }
}
