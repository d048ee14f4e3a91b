/*
 * Wraps the list of ListData groups, stored and returned as given; null until set.
 */
package com.selroza.ui.viewModel.getSpersonModel;

import java.util.List;

public class NResult {
    private List<ListData> list;

    public void setList(List<ListData> list) {
        this.list = list;
    }
    public List<ListData> getList() {
        return list;
    }
}
