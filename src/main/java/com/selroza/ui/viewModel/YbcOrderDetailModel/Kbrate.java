/*
 * Count and color strings, stored unchanged; color is not validated here, so any value reaches
 * whatever later parses it.
 */
package com.selroza.ui.viewModel.YbcOrderDetailModel;

public class Kbrate {

    private String count;
    private String color;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
