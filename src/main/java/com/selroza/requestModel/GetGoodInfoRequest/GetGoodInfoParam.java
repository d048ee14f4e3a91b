/*
 * Carries a long user id and a join_id string; LaohujiGetGoodInfoRequestParam holds a join_id of
 * the same name as an int.
 */
package com.selroza.requestModel.GetGoodInfoRequest;

public class GetGoodInfoParam {

    private long userid;
    private String join_id;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getJoin_id() {
        return join_id;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }
}
