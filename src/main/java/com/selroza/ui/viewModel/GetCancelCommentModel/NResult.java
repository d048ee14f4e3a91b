/*
 * One entry of the list above: an int reasonId, a String reasonCon and a boolean flag, all set and
 * read directly. The flag starts false, and in this class only setCheck changes it.
 */
package com.selroza.ui.viewModel.GetCancelCommentModel;

public class NResult {
    private int reasonId;
    private String reasonCon;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonCon(String reasonCon) {
        this.reasonCon = reasonCon;
    }

    public String getReasonCon() {
        return reasonCon;
    }

}
