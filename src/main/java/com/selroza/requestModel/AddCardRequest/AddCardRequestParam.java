/*
 * Plain data holder for adding a card: a numeric user id plus a check number and a password, each
 * stored and returned unchanged by its setter and getter.
 */
package com.selroza.requestModel.AddCardRequest;

public class AddCardRequestParam {

    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long iUserID;
    private String sCheckNo;
    private String sPassWord;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsCheckNo() {
        return sCheckNo;
    }

    public void setsCheckNo(String sCheckNo) {
        this.sCheckNo = sCheckNo;
    }

    public String getsPassWord() {
        return sPassWord;
    }

    public void setsPassWord(String sPassWord) {
        this.sPassWord = sPassWord;
    }
}
