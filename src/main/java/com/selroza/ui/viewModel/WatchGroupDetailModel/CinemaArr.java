/*
 * Groups entries under one dViewingTime string. Each instance sits in CinemaData's list and holds
 * a list of CinemaInfo, each of which holds Cinema leaves.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;
import java.util.List;

public class CinemaArr implements Serializable {

    private String dViewingTime;
    private List<CinemaInfo> cinemaInfo;
    /**
     * False until setSelect is called; nothing here ties it to the flags on the child CinemaInfo
     * items.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setDViewingTime(String dViewingTime) {
        this.dViewingTime = dViewingTime;
    }
    public String getDViewingTime() {
        return dViewingTime;
    }

    public void setCinemaInfo(List<CinemaInfo> cinemaInfo) {
        this.cinemaInfo = cinemaInfo;
    }
    public List<CinemaInfo> getCinemaInfo() {
        return cinemaInfo;
    }

}
