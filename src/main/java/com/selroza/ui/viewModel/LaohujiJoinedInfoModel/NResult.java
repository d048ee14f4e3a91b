/*
 * Holds the payload nested in LaohujiJoinedInfoModel as private fields, with matching getters and
 * setters that assign and return values directly. Most fields are strings, including the date-like
 * text in date_end, date_at and dUpdateTime, which is kept unparsed. Only type, join_id and
 * mVoucherMoney are ints, and they default to 0 when unset.
 */
package com.selroza.ui.viewModel.LaohujiJoinedInfoModel;

public class NResult {

    /**
     * code is a String here, while the NResult in the LaohujiGetactivtyModel package keeps its
     * code as an int, so moving a value between the two needs conversion.
     */
    private String code;
    private String ver_code;
    /**
     * The field name keeps an uppercase B, and its accessors getBusiness_name and setBusiness_name
     * use the same spelling.
     */
    private String Business_name;
    private String exchange_desc;
    private String exchange;
    private String date_end;
    private int type;
    private String sItemName;
    private int join_id;
    private String outerOrderId;
    private String dUpdateTime;
    private String date_at;
    /**
     * mVoucherMoney is an int, so a fractional amount cannot be stored here.
     */
    private int mVoucherMoney;
    private String sVoucherPassWord;
    private String limit;
    private String sMovieName;
    private String sCinemaName;
    private String restrictions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVer_code() {
        return ver_code;
    }

    public void setVer_code(String ver_code) {
        this.ver_code = ver_code;
    }

    public String getBusiness_name() {
        return Business_name;
    }

    public void setBusiness_name(String Business_name) {
        this.Business_name = Business_name;
    }

    public String getExchange_desc() {
        return exchange_desc;
    }

    public void setExchange_desc(String exchange_desc) {
        this.exchange_desc = exchange_desc;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }
    public String getDate_end() {
        return date_end;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    /**
     * The accessors here capitalise the prefix letter (setSItemName, getMVoucherMoney), unlike the
     * Prize class in LaohujiMinePrizeModel, which uses getsItemName and getmVoucherMoney.
     */
    public void setSItemName(String sItemName) {
        this.sItemName = sItemName;
    }
    public String getSItemName() {
        return sItemName;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }
    public int getJoin_id() {
        return join_id;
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

    public void setMVoucherMoney(int mVoucherMoney) {
        this.mVoucherMoney = mVoucherMoney;
    }
    public int getMVoucherMoney() {
        return mVoucherMoney;
    }

    /**
     * This value is stored and returned as plain text, with no masking or change in this class.
     */
    public void setSVoucherPassWord(String sVoucherPassWord) {
        this.sVoucherPassWord = sVoucherPassWord;
    }
    public String getSVoucherPassWord() {
        return sVoucherPassWord;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
    public String getLimit() {
        return limit;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }
    public String getSMovieName() {
        return sMovieName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }
    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }
    public String getRestrictions() {
        return restrictions;
    }

}
