/*
 * Holds price figures as text: num, price, zhprice, totalprice and discountPrice, plus the
 * isDisPrice flag. Nothing here computes or checks them, so totalprice is not derived from num and
 * price, and any arithmetic needs parsing first.
 */
package com.selroza.ui.viewModel.YbcReckonrPriceModel;

import java.io.Serializable;

public class NResult implements Serializable {

    private String num;
    private String price;
    private String zhprice;
    private String totalprice;
    private String discountPrice;
    private boolean isDisPrice;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getZhprice() {
        return zhprice;
    }

    public void setZhprice(String zhprice) {
        this.zhprice = zhprice;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * getIsDisPrice keeps the property named isDisPrice rather than disPrice; it reads false until
     * set.
     */
    public boolean getIsDisPrice() {
        return isDisPrice;
    }

    public void setIsDisPrice(boolean isDisPrice) {
        this.isDisPrice = isDisPrice;
    }
}
