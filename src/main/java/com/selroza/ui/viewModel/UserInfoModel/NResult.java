/*
 * Payload of UserInfoModel: a balance as a double, a phone string and the nested Detail. This
 * sPhone is its own field, independent of Detail's sPhone.
 */
package com.selroza.ui.viewModel.UserInfoModel;

public class NResult {

    /**
     * A double, so decimal amounts such as 0.10 are held in binary and may not be exact.
     */
    private double mAccountMoney;
    private String sPhone;
    private Detail detail;

    public void setMAccountMoney(double mAccountMoney) {
        this.mAccountMoney = mAccountMoney;
    }

    public double getMAccountMoney() {
        return mAccountMoney;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public Detail getDetail() {
        return detail;
    }

}
