/*
 * Holds one record as six strings: nickname, headImage, dGetTime, sPhone, iUserId and isUse, each
 * with a plain getter and setter.
 */
package com.selroza.ui.viewModel.YbcLqDetaileModel;

public class Record{
    private String nickname;

    private String headImage;

    private String dGetTime;

    private String sPhone;

    /**
     * A String here, while the sign-in NResult keeps iUserID as an int, so the two must be
     * converted before they can be compared.
     */
    private String iUserId;

    private String isUse;


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Accessors keep the field's lowercase prefix (getdGetTime, getsPhone, getiUserId), unlike
     * Ticket, which capitalises it as getDStartTime.
     */
    public String getdGetTime() {
        return dGetTime;
    }

    public void setdGetTime(String dGetTime) {
        this.dGetTime = dGetTime;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

}
