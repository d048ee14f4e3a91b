/*
 * Holds the single outerOrderId string for a YbcLqDetaile request; it is null until set.
 */
package com.selroza.requestModel.YbcLqDetaileRequest;

public class YbcLqDetaileParam {
  private String outerOrderId;

  public String getOuterOrderId() {
    return outerOrderId;
  }

  public void setOuterOrderId(String outerOrderId) {
    this.outerOrderId = outerOrderId;
  }
}
