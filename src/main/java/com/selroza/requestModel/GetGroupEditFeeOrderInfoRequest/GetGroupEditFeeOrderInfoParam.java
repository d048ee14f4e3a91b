/*
 * Parameters for a group edit-fee order info request: a long user ID, a String Id, and an outer
 * order ID string.
 */
package com.selroza.requestModel.GetGroupEditFeeOrderInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetGroupEditFeeOrderInfoParam {
private long iUserID;

private String Id;

private String outerOrderId;

public long getiUserID() {
    return iUserID;
}

public void setiUserID(long iUserID) {
    this.iUserID = iUserID;
}

/**
 * Serializes this property under the exact JSON key Id.
 */
@JSONField(name = "Id")
public String getId() {
    return Id;
}

public void setId(String id) {
    Id = id;
}

public String getOuterOrderId() {
    return outerOrderId;
}

public void setOuterOrderId(String outerOrderId) {
    this.outerOrderId = outerOrderId;
}
}
