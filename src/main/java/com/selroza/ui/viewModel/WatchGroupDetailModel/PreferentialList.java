/*
 * Single value object returned by Cinema.getPreferentialList(), holding no collection despite its
 * name: three Strings, preferential, iMaxNum and stock, each kept as text and null until set.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;

public class PreferentialList implements Serializable {

    private String preferential;
    private String iMaxNum;
    private String stock;

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setIMaxNum(String iMaxNum) {
        this.iMaxNum = iMaxNum;
    }

    public String getIMaxNum() {
        return iMaxNum;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStock() {
        return stock;
    }

}
