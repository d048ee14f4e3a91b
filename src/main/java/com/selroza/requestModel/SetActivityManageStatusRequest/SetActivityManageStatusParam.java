/*
 * Carries a user id and a record Id for changing an activity's managed status. The getter
 * annotation makes fastjson write the record id under the key "Id".
 */
package com.selroza.requestModel.SetActivityManageStatusRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class SetActivityManageStatusParam {
    private  long iUserID;

    private int Id;

    /**
     * Both fields are primitives, so each reads 0 when never set.
     */
    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    @JSONField(name = "Id")
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
