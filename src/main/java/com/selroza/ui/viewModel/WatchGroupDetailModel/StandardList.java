/*
 * One element of Cinema's standardList: four Strings, dChargeMoney, isDiscount, personNum and
 * disPreferential, stored and returned exactly as set.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;

public class StandardList implements Serializable {

    private String dChargeMoney;
    /**
     * isDiscount is text rather than a boolean, so any test of it is a string comparison the
     * caller makes; personNum likewise needs parsing before arithmetic.
     */
    private String isDiscount;
    private String personNum;
    private String disPreferential;

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }
    public String getPersonNum() {
        return personNum;
    }

    public void setDChargeMoney(String dChargeMoney) {
        this.dChargeMoney = dChargeMoney;
    }
    public String getDChargeMoney() {
        return dChargeMoney;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }
    public String getIsDiscount() {
        return isDiscount;
    }

    public void setDisPreferential(String disPreferential) {
        this.disPreferential = disPreferential;
    }
    public String getDisPreferential() {
        return disPreferential;
    }

}
