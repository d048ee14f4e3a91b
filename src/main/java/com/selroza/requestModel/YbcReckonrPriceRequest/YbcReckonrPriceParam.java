/*
 * Carries a price and a num, both as strings, so callers format numbers before setting them.
 */
package com.selroza.requestModel.YbcReckonrPriceRequest;

public class YbcReckonrPriceParam {

    private String price;
    private String num;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
