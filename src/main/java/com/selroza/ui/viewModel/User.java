/*
 * Holds a user's profile: sNick, wxNickName, wxImage, a numeric id, a phone number, an alias
 * status and a key. All of them have plain accessors.
 */
package com.selroza.ui.viewModel;

public class User {
    private int aliasStatus;
    private String sNick;
    private String wxNickName;
    private String wxImage;
    /**
     * The id is a long, so values above the int range fit.
     */
    private long iUserID;
    private String sPhone;
    /**
     * key starts as an empty string instead of null, so getKey returns null only after
     * setKey(null). The other Strings start as null.
     */
    private String key = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getAliasStatus() {
        return aliasStatus;
    }

    public void setAliasStatus(int aliasStatus) {
        this.aliasStatus = aliasStatus;
    }

    public String getsNick() {
        return sNick;
    }

    public void setsNick(String sNick) {
        this.sNick = sNick;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getWxImage() {
        return wxImage;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }
}
