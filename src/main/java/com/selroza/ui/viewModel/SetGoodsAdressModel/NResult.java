/*
 * Holds two String values, title and title1, as a plain serializable bean whose setters store and
 * whose getters return them unchecked.
 */
package com.selroza.ui.viewModel.SetGoodsAdressModel;

import java.io.Serializable;

public class NResult implements Serializable {

    private String title;
    private String title1;
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }
    public String getTitle1() {
        return title1;
    }

}
