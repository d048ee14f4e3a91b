/*
 * Extends BaseRequestModel, so the inherited type sits beside platform, oauth_code, nickname and
 * headimgurl at the top level of the serialised object instead of under a nested param. All four
 * strings stay null until set. The underscore in oauth_code carries into its accessor names.
 */
package com.selroza.requestModel.WXLoginAuthRequest;

import com.selroza.requestModel.BaseRequestModel;

public class WXLoginAuthRequestModel extends BaseRequestModel {

    private String platform;
    private String oauth_code;
    private String nickname;
    private String headimgurl;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOauth_code() {
        return oauth_code;
    }

    public void setOauth_code(String oauth_code) {
        this.oauth_code = oauth_code;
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
