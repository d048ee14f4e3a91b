/*
 * Carries eight strings (titles, notes, button texts and a head image), an int status and a nested
 * Coupon. Every accessor sets or returns exactly one field, with no checks. So when the source
 * leaves a value out, strings come back null and status comes back 0.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

public class TcResult {

    private String title;
    private String couponTitle;
    private String couponTitleNote;
    /**
     * The only nested object in this class. It stays null until setCoupon is called, so a chained
     * getCoupon() call needs a null check first.
     */
    private Coupon coupon;
    private String couponNote;
    private String button;
    private String buttonNote;
    /**
     * A primitive, so a missing value reads as 0. No constants in this class give names to its
     * values.
     */
    private int status;
    /**
     * A plain string; no format is checked.
     */
    private String headImage;
    private String titleNote;

    /**
     * The titleNote and headImage accessors come first, but they behave like all the others.
     */
    public String getTitleNote() {
        return titleNote;
    }

    public void setTitleNote(String titleNote) {
        this.titleNote = titleNote;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponTitle() {
        return this.couponTitle;
    }

    public void setCouponTitleNote(String couponTitleNote) {
        this.couponTitleNote = couponTitleNote;
    }

    public String getCouponTitleNote() {
        return this.couponTitleNote;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public Coupon getCoupon() {
        return this.coupon;
    }

    public void setCouponNote(String couponNote) {
        this.couponNote = couponNote;
    }

    public String getCouponNote() {
        return this.couponNote;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getButton() {
        return this.button;
    }

    public void setButtonNote(String buttonNote) {
        this.buttonNote = buttonNote;
    }

    public String getButtonNote() {
        return this.buttonNote;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }
}
