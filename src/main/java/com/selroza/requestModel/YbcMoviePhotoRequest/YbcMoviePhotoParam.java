/*
 * Carries a movie id as a String and a user id as a long for a movie photo request; unset values
 * are null and 0.
 */
package com.selroza.requestModel.YbcMoviePhotoRequest;

public class YbcMoviePhotoParam {
  private String iMovieID;
  private long iUserID;

  public long getiUserID() {
    return iUserID;
  }

  public void setiUserID(long iUserID) {
    this.iUserID = iUserID;
  }

  public String getiMovieID() {
    return iMovieID;
  }

  public void setiMovieID(String iMovieID) {
    this.iMovieID = iMovieID;
  }
}
