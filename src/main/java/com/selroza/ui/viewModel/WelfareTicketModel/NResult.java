/*
 * Groups three lists: Ticket entries, share strings and ArrEHelpConfByUserID entries. Each list is
 * stored and returned as the same reference, so editing a returned list edits this object, and a
 * list never set reads as null, not empty.
 */
package com.selroza.ui.viewModel.WelfareTicketModel;

import java.util.List;

public class NResult{
    private List<Ticket> ticket;
    public void setTicket(List<Ticket> ticket) {
        this.ticket = ticket;
    }
    public List<Ticket> getTicket() {
        return ticket;
    }

    private List<String> sharelist;

    public void setSharelist(List<String> sharelist) {
        this.sharelist = sharelist;
    }
    public List<String> getSharelist() {
        return sharelist;
    }

    private List<ArrEHelpConfByUserID> arrEHelpConfByUserID;

    public void setArrEHelpConfByUserID(List<ArrEHelpConfByUserID> arrEHelpConfByUserID) {
        this.arrEHelpConfByUserID = arrEHelpConfByUserID;
    }
    public List<ArrEHelpConfByUserID> getArrEHelpConfByUserID() {
        return arrEHelpConfByUserID;
    }

}
