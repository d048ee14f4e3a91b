/*
 * Describes one selectable price option: names and display strings, a numeric payPrice, discount
 * details, a text max count and a select flag that can be flipped after creation.
 */
package com.selroza.ui.viewModel.GetWatchingCreateList;

public class Price {

    private String payPriceName;
    private String payPriceStr;
    /**
     * A double beside the text payPriceStr; double arithmetic is binary, so adding 0.1 and 0.2
     * gives 0.30000000000000004, and nothing here keeps the two fields in step.
     */
    private double payPrice;
    private String originalPriceStr;
    private String discountName;
    private int discountType;
    /**
     * Starts false; setSelect changes only this element, so keeping a single selection across a
     * list falls to the code holding the list.
     */
    private boolean select;
    private String maxNum;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setPayPriceName(String payPriceName) {
        this.payPriceName = payPriceName;
    }

    public String getPayPriceName() {
        return payPriceName;
    }

    public void setPayPriceStr(String payPriceStr) {
        this.payPriceStr = payPriceStr;
    }

    public String getPayPriceStr() {
        return payPriceStr;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getMaxNum() {
        return maxNum;
    }

}
