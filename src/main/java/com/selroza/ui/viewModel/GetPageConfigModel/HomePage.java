/*
 * Groups two sets of bottom icons for the home page, a Default and a Click.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

import com.google.gson.annotations.SerializedName;

public class HomePage {
    /**
     * Gson matches the JSON key default to this field. default is a Java keyword and cannot be
     * used as a field name.
     */
    @SerializedName("default")
    private Default defaults;
    private Click click;

    public void setDefault(Default defaults) {
        this.defaults = defaults;
    }

    public Default getDefault() {
        return defaults;
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public Click getClick() {
        return click;
    }

}
