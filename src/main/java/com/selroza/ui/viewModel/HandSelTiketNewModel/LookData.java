/*
 * Serializable holder for two strings, time and memo. time is kept as text, so nothing here parses
 * or orders it.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;

public class LookData implements Serializable {

    private String time;
    private String memo;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
