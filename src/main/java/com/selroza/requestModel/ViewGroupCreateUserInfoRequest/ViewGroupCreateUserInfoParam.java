/*
 * Carries the user details sent with a view group create request: user id, phone, name, sex, a
 * custom field code and value, a memo, a WatchingID and an ActiveInfos object. The getters for
 * WatchingID, ActiveInfo and UserName carry fastjson @JSONField names, so those three keys keep
 * the capitalized spelling of their fields. All other properties use fastjson's default naming. No
 * value is checked here; numeric fields read as 0 and object fields as null until set.
 */
package com.selroza.requestModel.ViewGroupCreateUserInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;
import com.selroza.ui.viewModel.SetUserInfoEntry.ActiveInfos;

public class ViewGroupCreateUserInfoParam {
  private long iUserID;
  private String sPhone;
  private String UserName;
  private String custom_field;//用户自定义字段代码
  private String custom_field_value;//用户自定义字段值
  private String memo;//备注
  private int sex;
  private int WatchingID;
  private ActiveInfos ActiveInfo;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }




    /**
     * The annotation sets the JSON key to WatchingID rather than the lower-camel name fastjson
     * would derive from the getter.
     */
    @JSONField(name = "WatchingID")
    public int getWatchingID() {
        return WatchingID;
    }

    public void setWatchingID(int watchingID) {
        WatchingID = watchingID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    /**
     * Same as WatchingID: the key stays ActiveInfo.
     */
    @JSONField(name = "ActiveInfo")
    public ActiveInfos getActiveInfo() {
        return ActiveInfo;
    }

    public void setActiveInfo(ActiveInfos activeInfo) {
        ActiveInfo = activeInfo;
    }
    /**
     * Same as WatchingID: the key stays UserName.
     */
    @JSONField(name = "UserName")
  public String getUserName() {
    return UserName;
  }

  public void setUserName(String userName) {
    UserName = userName;
  }

  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  public String getCustom_field() {
    return custom_field;
  }

  public void setCustom_field(String custom_field) {
    this.custom_field = custom_field;
  }

  public String getCustom_field_value() {
    return custom_field_value;
  }

  public void setCustom_field_value(String custom_field_value) {
    this.custom_field_value = custom_field_value;
  }

  public String getMemo() {
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }
}
