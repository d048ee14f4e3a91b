/*
 * Wraps the UserCarInfo list; the field shares the type's name, so a bare UserCarInfo in the
 * setter body means the field. Until it is set, it is null, not an empty list.
 */
package com.selroza.ui.viewModel.UserCardInfoModel;

import java.util.List;

public class NResult {

    private List<UserCarInfo> UserCarInfo;

    public void setUserCarInfo(List<com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo> userCarInfo) {
        UserCarInfo = userCarInfo;
    }

    public List<com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo> getUserCarInfo() {
        return UserCarInfo;
    }

}
