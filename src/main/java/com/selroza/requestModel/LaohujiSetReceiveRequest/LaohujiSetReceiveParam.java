/*
 * Mutable holder for the receive details of one entry: an int join_id, receiver name, phone and
 * address strings, a long userid and a client string. Field names keep their underscores and the
 * accessors follow them as getJoin_id, getReceive_by and so on, so property names derived from
 * these accessors keep the underscores too. The strings are null and the numbers 0 until set.
 */
package com.selroza.requestModel.LaohujiSetReceiveRequest;

public class LaohujiSetReceiveParam {

    private int join_id;
    private String receive_by;
    private String receive_phone;
    private String receive_addr;
    /**
     * Declared long, unlike the int join_id, so user ids beyond the int range fit here.
     */
    private long userid;
    private String client;

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public String getReceive_by() {
        return receive_by;
    }

    public void setReceive_by(String receive_by) {
        this.receive_by = receive_by;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

}
