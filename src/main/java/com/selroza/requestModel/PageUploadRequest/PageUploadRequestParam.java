/*
 * Groups a long user id with TerminalInfo and PageInfo objects, both from this same package, into
 * one payload for PageUploadRequestModel. The setters store the given references, so the two
 * nested objects are shared with the caller, and changes the caller makes to them later show
 * through the getters.
 */
package com.selroza.requestModel.PageUploadRequest;

public class PageUploadRequestParam {
    private long userID;
    private TerminalInfo terminalInfo;
    private PageInfo pageInfo;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(TerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
