/*
 * Describes one entry of the lists in this package's NResult: item fields, post_by and post_no, an
 * int orderType, a boolean isNoaddress and an Adress object. It can be built empty or through the
 * five-argument constructor, with the remaining fields filled by setters.
 */
package com.selroza.ui.viewModel.LaohujiGetGoodListModel;

import com.selroza.ui.viewModel.UserCheckinModel.Adress;

public class All {

    private String date_end;
    private int status;
    private String sItemName;
    private String join_id;
    private String image;
    private String post_by;
    private String post_no;
    private int orderType;
    private boolean isNoaddress;
    /**
     * The field shares its name with its type. In setAdress the bare name Adress on the left
     * resolves to this field, because Java picks a variable over a type when a simple name could
     * mean either.
     */
    private Adress Adress;
    public Adress getAdress() {
        return Adress;
    }

    public void setAdress(Adress adress) {
        Adress = adress;
    }

    public String getPost_by() {
        return post_by;
    }

    public void setPost_by(String post_by) {
        this.post_by = post_by;
    }

    public String getPost_no() {
        return post_no;
    }

    public void setPost_no(String post_no) {
        this.post_no = post_no;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isNoaddress() {
        return isNoaddress;
    }

    public void setNoaddress(boolean noaddress) {
        isNoaddress = noaddress;
    }

    /**
     * Leaves every field at Java's default: null for the strings and Adress, 0 for status and
     * orderType, false for isNoaddress.
     */
    public All() {
    }
    /**
     * Sets only these five fields. The others keep their defaults; for example, orderType stays 0
     * until setOrderType runs.
     */
    public All(String date_end, int status, String sItemName, String join_id, String image) {
        this.date_end = date_end;
        this.status = status;
        this.sItemName = sItemName;
        this.join_id = join_id;
        this.image = image;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSItemName(String sItemName) {
        this.sItemName = sItemName;
    }

    public String getSItemName() {
        return sItemName;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }

    public String getJoin_id() {
        return join_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

}
