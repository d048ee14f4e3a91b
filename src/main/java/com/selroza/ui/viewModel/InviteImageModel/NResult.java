/*
 * Invite-page payload of seven String fields: an id, three image strings, a head image, a nickname
 * and a voucher amount, each with a matching getter and setter.
 */
package com.selroza.ui.viewModel.InviteImageModel;

public class NResult {

    private String id;
    private String YQimages;
    private String YQAPPimage;
    private String MHYQAPPimage;
    private String headimage;
    private String nick;
    /**
     * The amount is a String, unlike the int money in the invite-list result, so callers must
     * convert it themselves.
     */
    private String voucherMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters keep the field's leading capitals, so getYQimages gives bean property YQimages, not
     * yQimages.
     */
    public String getYQimages() {
        return YQimages;
    }

    public void setYQimages(String YQimages) {
        this.YQimages = YQimages;
    }

    public String getYQAPPimage() {
        return YQAPPimage;
    }

    public void setYQAPPimage(String YQAPPimage) {
        this.YQAPPimage = YQAPPimage;
    }

    public String getMHYQAPPimage() {
        return MHYQAPPimage;
    }

    public void setMHYQAPPimage(String MHYQAPPimage) {
        this.MHYQAPPimage = MHYQAPPimage;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getVoucherMoney() {
        return voucherMoney;
    }

    public void setVoucherMoney(String voucherMoney) {
        this.voucherMoney = voucherMoney;
    }
}
