/*
 * Holds the inputs for a watching sign-in: the order number string sorderNo, the user id and
 * watMiniID. Nothing is checked, so unset strings are null and iUserID is 0.
 */
package com.selroza.requestModel.WatchingSignInRequest;

public class WatchingSignInParam {
  private String sorderNo;
  private long iUserID;
  private String watMiniID;

    public String getWatMiniID() {
        return watMiniID;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }

    public String getSorderNo() {
    return sorderNo;
  }

  public void setSorderNo(String sorderNo) {
    this.sorderNo = sorderNo;
  }

  public long getiUserID() {
    return iUserID;
  }

  public void setiUserID(long iUserID) {
    this.iUserID = iUserID;
  }
}
