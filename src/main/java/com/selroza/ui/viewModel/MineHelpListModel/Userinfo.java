/*
 * Holds three values for one entry of HelpInfo's userinfo list, an int iUserID and the Strings
 * sNick and wxImage, and each setter and getter stores or returns its value unchanged.
 */
package com.selroza.ui.viewModel.MineHelpListModel;

public class Userinfo {

    private int iUserID;
    private String sNick;
    private String wxImage;

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSNick() {
        return sNick;
    }

    public void setWxImage(String wxImage) {

        this.wxImage = wxImage;
    }

    public String getWxImage() {
        return wxImage;
    }
}
