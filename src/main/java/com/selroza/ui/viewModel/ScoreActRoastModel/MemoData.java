/*
 * One selectable list entry: a numeric id, its text and a check flag.
 */
package com.selroza.ui.viewModel.ScoreActRoastModel;

public class MemoData {

    /**
     * Defaults to false until setCheck is called; isCheck reads it back unchanged.
     */
    private boolean check;

    private int roastId;

    private String roastCon;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setRoastId(int roastId) {
        this.roastId = roastId;
    }

    public int getRoastId() {
        return this.roastId;
    }

    public void setRoastCon(String roastCon) {
        this.roastCon = roastCon;
    }

    public String getRoastCon() {
        return this.roastCon;
    }

}
