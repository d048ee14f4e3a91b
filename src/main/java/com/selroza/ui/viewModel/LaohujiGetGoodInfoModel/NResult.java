/*
 * Holds one record of twelve String values and one int status, each with a plain setter and getter
 * that store and return the value unchanged. date_end, date_at and dUpdateTime, like post_by,
 * post_no and the receive_ fields, are kept as text. This class does no date parsing, formatting
 * or validation, and each String reads null until its setter runs.
 */
package com.selroza.ui.viewModel.LaohujiGetGoodInfoModel;

public class NResult {

    private String date_end;
    private String sItemName;
    private String sActiveName;
    private String image;
    private String outerOrderId;
    private String dUpdateTime;
    /**
     * The only int field, so it reads 0 rather than null until setStatus is called. No values are
     * given a meaning here.
     */
    private int status;
    private String post_by;
    private String post_no;
    private String date_at;
    private String receive_by;
    private String receive_phone;
    /**
     * receive_by, receive_phone and receive_addr are three separate strings, with no combined
     * object. All, in the list package, holds an Adress object instead.
     */
    private String receive_addr;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setSItemName(String sItemName) {
        this.sItemName = sItemName;
    }

    public String getSItemName() {
        return sItemName;
    }

    public void setSActiveName(String sActiveName) {
        this.sActiveName = sActiveName;
    }

    public String getSActiveName() {
        return sActiveName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setDUpdateTime(String dUpdateTime) {
        this.dUpdateTime = dUpdateTime;
    }

    public String getDUpdateTime() {
        return dUpdateTime;
    }

    public void setDate_at(String date_at) {
        this.date_at = date_at;
    }

    public String getDate_at() {
        return date_at;
    }

    public void setPost_by(String post_by) {
        this.post_by = post_by;
    }

    public String getPost_by() {
        return post_by;
    }

    public void setPost_no(String post_no) {
        this.post_no = post_no;
    }

    public String getPost_no() {
        return post_no;
    }

    public void setReceive_by(String receive_by) {
        this.receive_by = receive_by;
    }

    public String getReceive_by() {
        return receive_by;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getReceive_addr() {
        return receive_addr;
    }
}
