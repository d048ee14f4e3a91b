/*
 * Carries a long user id, a phone, a score id and a memo, plus a list of int roast types and a
 * list of image URL strings. Both lists are held by reference and may be left null, and this class
 * sets no limit on their length or contents.
 */
package com.selroza.requestModel.SetScoreRoastRequest;

import java.util.List;

public class SetScoreRoastRequestParam {

    private long iUserID;
    private String sPhone;
    private String scoreId;
    private String memo;
    /**
     * Entries are Integer objects, so the list can hold a null entry.
     */
    private List<Integer> roastType;
    /**
     * The URL strings are stored as given, without any format check.
     */
    private List<String> imageUrl;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getScoreId() {
        return scoreId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<Integer> getRoastType() {
        return roastType;
    }

    public void setRoastType(List<Integer> roastType) {
        this.roastType = roastType;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }
}
