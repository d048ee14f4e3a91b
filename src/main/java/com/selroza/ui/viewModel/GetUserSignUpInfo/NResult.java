/*
 * Holds the single WatchingLists value of the sign-up response, which stays null until
 * setWatchingList is called.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

public class NResult {
    private WatchingLists WatchingList;

    public void setWatchingList(WatchingLists WatchingList) {
        this.WatchingList = WatchingList;
    }

    public WatchingLists getWatchingList() {
        return WatchingList;
    }

}
