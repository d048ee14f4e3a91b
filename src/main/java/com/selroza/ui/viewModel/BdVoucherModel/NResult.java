/*
 * Groups the nested parts of a BdVoucherModel result: a boolean ishaveTc, a User, a Voucher, a
 * TcResult and an Invite. Each has its own getter and setter, and nothing links one field to
 * another.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

import com.selroza.ui.viewModel.User;

public class NResult {

    /**
     * False when absent. Its getter isIshaveTc maps to JavaBeans property ishaveTc.
     */
    private boolean ishaveTc;
    private User user;
    private Voucher voucher;
    private TcResult tcResult;

    /**
     * The field shares the Invite type's name. Java keeps variables and types in separate
     * namespaces, so the declaration still compiles.
     */
    private Invite Invite;


    public boolean isIshaveTc() {
        return ishaveTc;
    }

    public void setIshaveTc(boolean ishaveTc) {
        this.ishaveTc = ishaveTc;
    }

    /**
     * The fully qualified return type states plainly that this package's Invite class is meant,
     * not the field.
     */
    public com.selroza.ui.viewModel.BdVoucherModel.Invite getInvite() {
        return Invite;
    }

    /**
     * The parameter invite differs in case from the field Invite, so the bare assignment still
     * reaches the field.
     */
    public void setInvite(com.selroza.ui.viewModel.BdVoucherModel.Invite invite) {
        Invite = invite;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setTcResult(TcResult tcResult) {
        this.tcResult = tcResult;
    }

    public TcResult getTcResult() {
        return tcResult;
    }
}
