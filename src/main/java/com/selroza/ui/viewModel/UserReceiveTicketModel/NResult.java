/*
 * Wraps the list of UserCenterInfo entries; the getter returns the stored list itself, which is
 * null until set.
 */
package com.selroza.ui.viewModel.UserReceiveTicketModel;

import java.util.List;

public class NResult {
    private List<UserCenterInfo> userCenterInfo;

    public void setUserCenterInfo(List<UserCenterInfo> userCenterInfo) {
        this.userCenterInfo = userCenterInfo;
    }

    public List<UserCenterInfo> getUserCenterInfo() {
        return userCenterInfo;
    }
}
