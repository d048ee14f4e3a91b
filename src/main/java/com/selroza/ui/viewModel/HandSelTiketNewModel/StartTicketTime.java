/*
 * Groups a list of Time entries with a user-level name string, and both are null until set.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;
import java.util.List;

public class StartTicketTime implements Serializable {
    private List<Time> timeData;
    private String userLevelName;

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    /**
     * Returns the stored list itself rather than a copy, so caller edits change this object.
     */
    public List<Time> getTimeData() {
        return timeData;
    }

    public void setTimeData(List<Time> timeData) {
        this.timeData = timeData;
    }
}
