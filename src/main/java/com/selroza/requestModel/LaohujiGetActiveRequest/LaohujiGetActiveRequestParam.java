/*
 * Carries an aid string, a client string and a long user id; the same three fields also open
 * LaohujiBuyCardRequestParam and LaohujiGetOrdersInfoParam.
 */
package com.selroza.requestModel.LaohujiGetActiveRequest;

public class LaohujiGetActiveRequestParam {

    private String aid;
    private String client;
    private long userid;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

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
}
