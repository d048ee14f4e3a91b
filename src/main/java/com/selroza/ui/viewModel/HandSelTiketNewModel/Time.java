/*
 * Holds a num and a time as text, both null until set; Serializable so it can travel inside
 * Java-serialized objects such as intent extras.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;

public class Time implements Serializable {

    private String num;
    private String time;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
