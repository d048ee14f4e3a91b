/*
 * Holds the unionid, nickname and headimgurl strings, each stored and returned unchanged; the
 * lowercase run-together names also serve as the property names for mapping.
 */
package com.selroza.ui.viewModel.WXUserModel;

public class WXUserModel {

    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
