/*
 * Carries a phone, a message code, an invite code and an iHuoDongID, all held as strings with no
 * checks on format or emptiness.
 */
package com.selroza.requestModel.BdInviteCodeRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class BdInviteCodeParam {
    private String sPhone;
    private String Msgcode;
    private String InviteCode;
    private String iHuoDongID;

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    /**
     * Msgcode and InviteCode get explicit JSON names so their capital first letters survive
     * serialization; sPhone and iHuoDongID use getter-derived names.
     */
    @JSONField(name = "Msgcode")
    public String getMsgcode() {
        return Msgcode;
    }

    public void setMsgcode(String msgcode) {
        Msgcode = msgcode;
    }

    @JSONField(name = "InviteCode")
    public String getInviteCode() {
        return InviteCode;
    }

    public void setInviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }
}
