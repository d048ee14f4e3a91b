/*
 * Groups Prize entries into four separately held lists (goods, card, voucher and coupon), all with
 * the same element type. Setters store the given list reference without copying, and any list
 * never set is null, so each one needs a null check.
 */
package com.selroza.ui.viewModel.LaohujiMinePrizeModel;

import java.util.List;

public class NResult {
    private List<Prize> goods;
    private List<Prize> card;
    private List<Prize> voucher;
    private List<Prize> coupon;

    public List<Prize> getGoods() {
        return goods;
    }

    public void setGoods(List<Prize> goods) {
        this.goods = goods;
    }

    public List<Prize> getCard() {
        return card;
    }

    public void setCard(List<Prize> card) {
        this.card = card;
    }

    public List<Prize> getVoucher() {
        return voucher;
    }

    public void setVoucher(List<Prize> voucher) {
        this.voucher = voucher;
    }

    public List<Prize> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Prize> coupon) {
        this.coupon = coupon;
    }


}
