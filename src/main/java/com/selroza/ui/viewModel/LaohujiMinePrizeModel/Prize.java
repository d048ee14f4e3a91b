/*
 * Describes one entry in the LaohujiMinePrizeModel lists as private fields, with direct getters
 * and setters and no validation or copying. The field declarations are split up: iCouponTypeID,
 * sCheckNo and sVoucherPassWord are declared after the accessors that use them, which Java permits
 * for instance fields. Ints never set, such as count, status and mVoucherMoney, read as 0, and
 * strings read as null.
 */
package com.selroza.ui.viewModel.LaohujiMinePrizeModel;

public class Prize {

    private String code;
    private int type;
    private String ver_code;
    private int status;
    private String sItemName;
    private int join_id;
    private String date_end;
    private String image;
    private String sCouponTypeName;
    private int mVoucherMoney;
    private int count;

    /**
     * The accessor names keep the field's lowercase prefix (getsCouponTypeName, getiCouponTypeID,
     * getmVoucherMoney), which differs from the capitalised forms in the LaohujiJoinedInfoModel
     * NResult.
     */
    public String getsCouponTypeName() {
        return sCouponTypeName;
    }

    public void setsCouponTypeName(String sCouponTypeName) {
        this.sCouponTypeName = sCouponTypeName;
    }

    /**
     * date_end is kept as unparsed text, so any date comparison must parse it first.
     */
    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getsItemName() {
        return sItemName;
    }

    public void setsItemName(String sItemName) {
        this.sItemName = sItemName;
    }

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getiCouponTypeID() {
        return iCouponTypeID;
    }

    public void setiCouponTypeID(int iCouponTypeID) {
        this.iCouponTypeID = iCouponTypeID;
    }

    private int iCouponTypeID;

    public String getsCheckNo() {
        return sCheckNo;
    }

    public void setsCheckNo(String sCheckNo) {
        this.sCheckNo = sCheckNo;
    }

    private String sCheckNo;
    /**
     * count defaults to 0 when never set, so a 0 read here cannot tell an unset value from an
     * explicit zero.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public int getmVoucherMoney() {
        return mVoucherMoney;
    }

    public void setmVoucherMoney(int mVoucherMoney) {
        this.mVoucherMoney = mVoucherMoney;
    }
    /**
     * The value is returned exactly as stored, with no masking in this class.
     */
    public String getsVoucherPassWord() {
        return sVoucherPassWord;
    }

    public void setsVoucherPassWord(String sVoucherPassWord) {
        this.sVoucherPassWord = sVoucherPassWord;
    }


    private String sVoucherPassWord;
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
}
