/*
 * Holds a str text and a list of Record entries; both are stored as given and may be null.
 */
package com.selroza.ui.viewModel.YbcLqDetaileModel;

import java.util.List;

public class NResult {

    private String str;
    private List<Record> list;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }
}
