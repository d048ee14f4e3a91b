/*
 * Response holder extending BaseResponseModel with nErrCode, key, a title String and this
 * package's NResult. Through NResult it leads down ViewsInfo and Roommovie lists to SeatInfo
 * items.
 */
package com.selroza.ui.viewModel.ReceiveTicketCinemaListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class ReceiveTicketCinemaListModel extends BaseResponseModel {

    private int nErrCode;
    private NResult nResult;
    private String key;

    /**
     * An extra field beyond those the sibling response models share; it stays null until setTitle
     * is called.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
