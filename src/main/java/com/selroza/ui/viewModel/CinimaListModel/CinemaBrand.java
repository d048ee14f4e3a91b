/*
 * Carries a brand id and name together with a selected flag. selected starts false and changes
 * only through setSelected; the other fields are likewise stored as given.
 */
package com.selroza.ui.viewModel.CinimaListModel;

public class CinemaBrand {

    private int brandId;
    private String brandName;
    private boolean selected;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
