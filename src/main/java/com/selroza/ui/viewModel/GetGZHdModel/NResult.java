/*
 * Holds the payload of GetGZHdModel: an ID, begin and end dates, a description, two image fields
 * and an integer status. Every field except the status is a String, kept exactly as set.
 */
package com.selroza.ui.viewModel.GetGZHdModel;

public class NResult {
    /**
     * iHuoDongID : 4
     * dHuoDongBeginDate : 2017/1/4
     * dHuoDongEndDate : 2017/5/9
     * sImageUrl :
     * iHuodongStatus : 1
     */

    private String iHuoDongID;
    /**
     * Begin and end dates stay as raw strings as received. Nothing here parses them, so any
     * comparison or formatting is the caller's job.
     */
    private String dHuoDongBeginDate;
    private String dHuoDongEndDate;
    /**
     * sHuoDongDescription and default_image do not appear in the sample, so they stay null until
     * their setters are called.
     */
    private String sHuoDongDescription;
    /**
     * default_image is a separate field from sImageUrl. Setting one leaves the other unchanged.
     */
    private String default_image;
    private String sImageUrl;
    /**
     * This is a primitive int, so it reads 0 rather than null when never set. The sample value is
     * 1.
     */
    private int iHuodongStatus;

    public void setIHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }
    public String getIHuoDongID() {
        return iHuoDongID;
    }

    public void setDHuoDongBeginDate(String dHuoDongBeginDate) {
        this.dHuoDongBeginDate = dHuoDongBeginDate;
    }
    public String getDHuoDongBeginDate() {
        return dHuoDongBeginDate;
    }

    public void setDHuoDongEndDate(String dHuoDongEndDate) {
        this.dHuoDongEndDate = dHuoDongEndDate;
    }
    public String getDHuoDongEndDate() {
        return dHuoDongEndDate;
    }

    public void setSHuoDongDescription(String sHuoDongDescription) {
        this.sHuoDongDescription = sHuoDongDescription;
    }
    public String getSHuoDongDescription() {
        return sHuoDongDescription;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }
    public String getDefault_image() {
        return default_image;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }
    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setIHuodongStatus(int iHuodongStatus) {
        this.iHuodongStatus = iHuodongStatus;
    }
    public int getIHuodongStatus() {
        return iHuodongStatus;
    }

}
