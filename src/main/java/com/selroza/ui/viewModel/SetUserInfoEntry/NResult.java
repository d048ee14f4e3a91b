/*
 * Wraps a single WatchingLists value as the result payload, null until setWatchingList is called.
 */
package com.selroza.ui.viewModel.SetUserInfoEntry;

public class NResult {

    private WatchingLists WatchingList;

    public void setWatchingList(WatchingLists WatchingList) {
        this.WatchingList = WatchingList;
    }

    public WatchingLists getWatchingList() {
        return WatchingList;
    }

}
