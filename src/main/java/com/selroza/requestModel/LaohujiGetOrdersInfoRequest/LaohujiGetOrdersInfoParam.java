/*
 * Carries the aid, client and user id that the other Laohuji params share, plus an outer order id
 * string. The order id is held as text and stays null until set, while the long user id is zero
 * until then.
 */
package com.selroza.requestModel.LaohujiGetOrdersInfoRequest;

public class LaohujiGetOrdersInfoParam {

    private String aid;
    private String client;
    private long userid;
    private String outerOrderId;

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

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
}
