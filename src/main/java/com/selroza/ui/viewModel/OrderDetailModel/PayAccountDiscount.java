/*
 * Holds a payment breakdown as four independent String amounts with plain accessors; nothing here
 * adds them up, checks they agree, or parses them.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

public class PayAccountDiscount {   //折合金额

    public String getCashPay() {
        return cashPay;
    }

    public void setCashPay(String cashPay) {
        this.cashPay = cashPay;
    }

    private String cashPay;          //优惠金额
    public String getRelPay() {
        return relPay;
    }

    public void setRelPay(String relPay) {
        this.relPay = relPay;
    }

    /**
     * relPay is never computed from the other three; it is only what was last set.
     */
    private String relPay;          //实际支付金额

    public String getCardPay() {
        return cardPay;
    }

    public void setCardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    private String cardPay;          //卡支付金额

    public String getDiscountPay() {
        return discountPay;
    }

    public void setDiscountPay(String discountPay) {
        this.discountPay = discountPay;
    }

    private String discountPay;          //折扣

}
