/*
 * Groups the fields returned under LohujiJoinModel's nResult: a title with two subtitles, an icon
 * string, several integer identifiers, a times string and a list of Buttons, all stored and
 * returned unchanged.
 */
package com.selroza.ui.viewModel.LohujiJoinModel;

import java.util.List;

public class NResult {

    /**
     * popType is an integer code, and this class attaches no meaning to its values.
     */
    private int popType;
    private String title;
    private String subTitle1;
    private String subTitle2;
    private String icon;
    private int join_id;
    private int jptype;
    private int prizeId;
    /**
     * times is a String, not a number, so it is neither checked nor converted here.
     */
    private String times;
    /**
     * The setter stores the caller's list reference itself, so later edits to that list are
     * visible through getButtons; it stays null until set.
     */
    private List<Buttons> buttons;

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public int getPopType() {
        return popType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle1(String subTitle1) {
        this.subTitle1 = subTitle1;
    }

    public String getSubTitle1() {
        return subTitle1;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public int getJoin_id() {
        return join_id;
    }

    public void setJptype(int jptype) {
        this.jptype = jptype;
    }

    public int getJptype() {
        return jptype;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTimes() {
        return times;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public List<Buttons> getButtons() {
        return buttons;
    }

}
