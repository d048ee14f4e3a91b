/*
 * Holds three int values, two ids and a flag, each with a plain accessor pair. All three default
 * to 0, so an entry built without them cannot be told apart from one that carries zeros.
 */
package com.selroza.ui.viewModel.WelfareTicketModel;

public class ArrEHelpConfByUserID {
    private int iBHelpID;
    private int iEHelpID;
    private int isHaveHelpFlag;

    public int getIsHaveHelpFlag() {
        return isHaveHelpFlag;
    }

    public void setIsHaveHelpFlag(int isHaveHelpFlag) {
        this.isHaveHelpFlag = isHaveHelpFlag;
    }

    public int getiEHelpID() {
        return iEHelpID;
    }

    public void setiEHelpID(int iEHelpID) {
        this.iEHelpID = iEHelpID;
    }

    public int getiBHelpID() {
        return iBHelpID;
    }

    public void setiBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }
}
