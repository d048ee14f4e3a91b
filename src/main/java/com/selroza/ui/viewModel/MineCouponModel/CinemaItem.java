/*
 * Serializable holder for a city name, a cinema list kept as one String rather than a collection,
 * and an itemOpen flag that starts false.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the Java runtime derives one from the class shape, and
 * adding or removing fields changes it.
 */
public class CinemaItem implements Serializable{
    private String cinemaList;
    private String sCityName;
    /**
     * Defaults to false until setItemOpen(true) is called.
     */
    private boolean itemOpen;

    public boolean isItemOpen() {
        return itemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        this.itemOpen = itemOpen;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getCinemaList() {
        return cinemaList;
    }

    public void setCinemaList(String cinemaList) {
        this.cinemaList = cinemaList;
    }
}
