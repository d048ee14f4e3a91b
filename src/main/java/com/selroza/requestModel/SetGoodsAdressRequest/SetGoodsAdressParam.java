/*
 * Carries a delivery address for goods: the user id, the recipient name and phone, the province,
 * city and region ids, two address strings and a join id. Every field is set and read through a
 * matching accessor with no validation.
 */
package com.selroza.requestModel.SetGoodsAdressRequest;

/**
 * Suppresses every warning category for the whole class, so inspections on these fields and
 * accessors report nothing.
 */
@SuppressWarnings("all")
public class SetGoodsAdressParam {
    /**
     * userid is the only primitive field, so an unset value reads 0, while every String field
     * reads null when unset.
     */
    private long userid;
    private String address;
    private String receive_phone;
    /**
     * The province, city and region ids are held as strings, so their format passes through
     * without numeric parsing.
     */
    private String iPrivinceID;
    private String iCityID;
    private String iRegionID;
    private String receive_addr;
    private String receive_by;
    private String join_id;

    /**
     * The accessor names keep the underscores, as in getJoin_id, so the derived bean property
     * names match the field names.
     */
    public String getJoin_id() {
        return join_id;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }

    public String getReceive_by() {
        return receive_by;
    }

    public void setReceive_by(String receive_by) {
        this.receive_by = receive_by;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getiPrivinceID() {
        return iPrivinceID;
    }

    public void setiPrivinceID(String iPrivinceID) {
        this.iPrivinceID = iPrivinceID;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getiRegionID() {
        return iRegionID;
    }

    public void setiRegionID(String iRegionID) {
        this.iRegionID = iRegionID;
    }
}
