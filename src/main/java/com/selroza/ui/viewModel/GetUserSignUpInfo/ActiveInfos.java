/*
 * Holds an index kept as a string, not a number, together with a list of Item; both start null
 * until set.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

import java.util.List;

public class ActiveInfos {

    private String index;
    private List<Item> item;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
}
