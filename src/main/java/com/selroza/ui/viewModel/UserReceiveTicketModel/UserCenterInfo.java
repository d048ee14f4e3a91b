/*
 * Describes one entry in the user's received-ticket list: movie and activity details, city, times,
 * status codes, button labels, a memo, and order details such as show time, cinema, room, seat
 * count and price. Six string fields start as empty strings while the rest start at null, 0 or
 * false. A reader of those six therefore gets "" rather than null unless a caller has set null.
 * Each accessor reads or writes a single field.
 */
package com.selroza.ui.viewModel.UserReceiveTicketModel;

public class UserCenterInfo {
    private String sImageUrl;
    private String sActName;
    private int iMovieID;
    private int status;
    /**
     * bottomButton, buttonText and buttonRefund are three independent label strings; of them, only
     * buttonText starts as an empty string.
     */
    private String bottomButton;
    private String sCityName;
    private String joinTime;
    /**
     * Two end-time strings, this one and commentEndTime, are kept separately; neither is parsed or
     * compared with the other here.
     */
    private String dSPCommentEndTime;
    private String memoTitle;
    /**
     * Read through isButton() and written through setButton(); it is false until set.
     */
    private boolean isButton;
    /**
     * These empty-string defaults hold until a setter runs; passing null to a setter replaces them
     * with null, since each setter stores its argument unchanged.
     */
    private String buttonText = "";
    private String dPlayTime = "";
    private String sCinemaName = "";
    private String sRoomName = "";
    /**
     * Seat count and price are strings here, unlike FinishOrder's int seat count, so any numeric
     * use needs parsing by the caller.
     */
    private String seatCount = "";
    private String payPrice = "";
    /**
     * payType, refundStatus and loadingTime are plain ints with no allowed range enforced here;
     * each reads 0 until set.
     */
    private int payType;
    private int refundStatus;
    private int loadingTime;
    private String failedOrderMemo;
    private int userLevel;
    private String commentEndTime;
    private String buttonRefund;

    public String getButtonRefund() {
        return buttonRefund;
    }

    public void setButtonRefund(String buttonRefund) {
        this.buttonRefund = buttonRefund;
    }

    public String getCommentEndTime() {
        return commentEndTime;
    }

    public void setCommentEndTime(String commentEndTime) {
        this.commentEndTime = commentEndTime;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getFailedOrderMemo() {
        return failedOrderMemo;
    }

    public void setFailedOrderMemo(String failedOrderMemo) {
        this.failedOrderMemo = failedOrderMemo;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getdPlayTime() {
        return dPlayTime;
    }

    public void setdPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    /**
     * The lower-case s after get here differs from getSCityName and getSActName in this same
     * class, so callers must match each accessor name exactly.
     */
    public String getsCinemaName() {
        return sCinemaName;
    }

    public void setsCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getsRoomName() {
        return sRoomName;
    }

    public void setsRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isButton() {
        return isButton;
    }

    public void setButton(boolean button) {
        isButton = button;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setBottomButton(String bottomButton) {
        this.bottomButton = bottomButton;
    }

    public String getBottomButton() {
        return bottomButton;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setDSPCommentEndTime(String dSPCommentEndTime) {
        this.dSPCommentEndTime = dSPCommentEndTime;
    }

    public String getDSPCommentEndTime() {
        return dSPCommentEndTime;
    }
}
