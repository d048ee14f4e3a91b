/*
 * Holds six values in fields with get/set pairs and no logic. Every quantity and amount except
 * synum is a String, so callers parse them before doing arithmetic.
 */
package com.selroza.ui.viewModel.YbcOrdertuiModel;

public class NResult {

    private String buynum;
    private String mprice;
    private String str;
    private String tuiprice;

    /**
     * synum is an int and reads 0 when never set, while the String fields read null.
     */
    private int synum;
    private String outerOrderId;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public void setSynum(int synum) {
        this.synum = synum;
    }

    public int getSynum() {
        return synum;
    }

    public void setTuiprice(String tuiprice) {
        this.tuiprice = tuiprice;
    }

    public String getTuiprice() {
        return tuiprice;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getBuynum() {
        return buynum;
    }

    /**
     * The accessor is spelled getMprice here, unlike getMPrice in the order-list NResult, so code
     * that handles both classes by accessor name must use each spelling.
     */
    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMprice() {
        return mprice;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

}
