/*
 * Invite-list result holding paging and list flags, two stop flags, a title, a status, a lastTime
 * int, money and a head image. It also holds the Inviter list, plus a Voucher and a TcResult taken
 * from BdVoucherModel. Objects stay null and numbers and flags stay 0 or false until set.
 */
package com.selroza.ui.viewModel.InviteListModel;

import com.selroza.ui.viewModel.BdVoucherModel.TcResult;
import com.selroza.ui.viewModel.BdVoucherModel.Voucher;

import java.util.List;

public class NResult {

    /**
     * Boolean accessors use three naming styles: isIshavepage, isHuoDongStop/setHuoDongStop, and
     * getIsStop/getIshavelist. Under JavaBeans the properties are therefore ishavepage,
     * huoDongStop, isStop and ishavelist.
     */
    private boolean ishavepage;
    private boolean ishavelist;
    /**
     * isHuoDongStop and isStop are separate fields, and each is set only through its own setter.
     */
    private boolean isHuoDongStop;
    private String title;
    private int status;
    private boolean isStop;
    private int lastTime;
    /**
     * money is an int, while the coupon and invite-image models keep amounts as Strings.
     */
    private int money;
    private String headimage;
    private List<Inviter> list;
    private Voucher voucher;
    private TcResult tcResult;

    public boolean isIshavepage() {
        return ishavepage;
    }

    public void setIshavepage(boolean ishavepage) {
        this.ishavepage = ishavepage;
    }

    public boolean isHuoDongStop() {
        return isHuoDongStop;
    }

    public void setHuoDongStop(boolean huoDongStop) {
        // The parameter drops the is prefix, so the assignment needs no this qualifier.
        isHuoDongStop = huoDongStop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsStop(boolean isStop) {
        this.isStop = isStop;
    }

    public boolean getIsStop() {
        return isStop;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setList(List<Inviter> list) {
        this.list = list;
    }

    public List<Inviter> getList() {
        return list;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setIshavelist(boolean ishavelist) {
        this.ishavelist = ishavelist;
    }

    public boolean getIshavelist() {
        return ishavelist;
    }

    public TcResult getTcResult() {
        return tcResult;
    }

    public void setTcResult(TcResult tcResult) {
        this.tcResult = tcResult;
    }
}
