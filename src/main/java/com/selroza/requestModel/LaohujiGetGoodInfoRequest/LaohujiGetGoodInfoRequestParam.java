/*
 * Carries a client string, a long user id and an int join_id; unlike the other Laohuji params it
 * has no aid field, and join_id is zero when unset.
 */
package com.selroza.requestModel.LaohujiGetGoodInfoRequest;

public class LaohujiGetGoodInfoRequestParam {

    private String client;
    private long userid;
    private int join_id;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }
}
