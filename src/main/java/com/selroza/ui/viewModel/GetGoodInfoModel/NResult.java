/*
 * Holds the payload of GetGoodInfoModel as flat fields: dates and timestamps, activity and item
 * names, an image, join and status codes, a post method and number, receiver details and an
 * address. Every value except num is kept as a String exactly as set, so no parsing or validation
 * happens here. Each field has one setter and one getter with no checks.
 */
package com.selroza.ui.viewModel.GetGoodInfoModel;

public class NResult {
    /**
     * date_at : 2016-08-06
     * dCreateTime :
     * dUpdateTime : 2016-08-06 08:35:13
     * outerOrderId :
     * image :
     * sActiveName : 限时百万苹果免费送
     * sItemName : iphone7 puls
     * date_end :
     * join_id : 10
     * status : 10
     * post_by : 快递
     * num : 1
     */

    private String date_at;
    private String dCreateTime;
    private String dUpdateTime;
    private String outerOrderId;
    private String image;
    private String sActiveName;
    private String sItemName;
    private String date_end;
    /**
     * join_id and status are numeric strings in the sample. They must be parsed before arithmetic
     * or ordering, and compared with equals when treated as text.
     */
    private String join_id;
    private String status;
    private String post_by;
    /**
     * num is the only primitive field. It reads 0 when never set instead of null, so a missing
     * count cannot be told apart from a count of zero.
     */
    private int num;
    /**
     * post_no through address are absent from the sample, so they stay null until their setters
     * are called. Callers should check for null before use.
     */
    private String post_no;
    private String receive_by;
    private String receive_phone;
    private String receive_addr;
    /**
     * receive_addr and address are distinct fields with separate accessors. Setting one leaves the
     * other unchanged.
     */
    private String address;

    /**
     * Accessors for underscored fields keep the underscore after the capitalized first letter, as
     * in setDate_at and getPost_no.
     */
    public void setDate_at(String date_at) {
        this.date_at = date_at;
    }
    public String getDate_at() {
        return date_at;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }
    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setDUpdateTime(String dUpdateTime) {
        this.dUpdateTime = dUpdateTime;
    }
    public String getDUpdateTime() {
        return dUpdateTime;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getImage() {
        return image;
    }

    public void setSActiveName(String sActiveName) {
        this.sActiveName = sActiveName;
    }
    public String getSActiveName() {
        return sActiveName;
    }

    public void setSItemName(String sItemName) {
        this.sItemName = sItemName;
    }
    public String getSItemName() {
        return sItemName;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }
    public String getDate_end() {
        return date_end;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }
    public String getJoin_id() {
        return join_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setPost_by(String post_by) {
        this.post_by = post_by;
    }
    public String getPost_by() {
        return post_by;
    }

    public void setNum(int num) {
        this.num = num;
    }
    public int getNum() {
        return num;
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

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }
}
