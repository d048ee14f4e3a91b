/*
 * Holds nine fields: eight strings and one boolean. It implements Serializable, so instances can
 * be written and read with Java object serialization. Each field has a plain getter and setter,
 * and nothing is checked or converted.
 */
package com.selroza.ui.viewModel.BuyCardPayInformModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized copies fail to read.
 */
public class NResult  implements Serializable {

    private String aid;
    /**
     * The underscored names date_to and card_to carry into their accessors, as getDate_to and
     * getCard_to.
     */
    private String date_to;
    private String card_to;
    private String outerOrderId;
    private String dCreateTime;
    private String type;
    private String sCouponName;
    /**
     * False when absent. Its getter isIs_show maps to JavaBeans property is_show.
     */
    private boolean is_show;
    /**
     * Kept as a string, with no conversion.
     */
    private String times;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getsCouponName() {
        return sCouponName;
    }

    public void setsCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getdCreateTime() {
        return dCreateTime;
    }

    public void setdCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getCard_to() {
        return card_to;
    }

    public void setCard_to(String card_to) {
        this.card_to = card_to;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
