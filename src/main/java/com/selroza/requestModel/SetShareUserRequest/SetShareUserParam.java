/*
 * Links a record Id with the id of the sharing user and the acting user's id. The getter
 * annotation fixes the serialized key of the record id as "Id".
 */
package com.selroza.requestModel.SetShareUserRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class SetShareUserParam {

    private String Id;
    private String shareUserID;
    /**
     * A primitive long, so it reads 0 if never set, while shareUserID is a String that reads null.
     */
    private long iUserID;

    @JSONField(name = "Id")
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getShareUserID() {
        return shareUserID;
    }

    public void setShareUserID(String shareUserID) {
        this.shareUserID = shareUserID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
