/*
 * Holds one region entry, made of an ID and a display name, in plain settable fields; City keeps a
 * list of these as its areas.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

public class Area {
    /**
     * iRegionID : 4
     * sRegionName : 宜良县
     */

    private String iRegionID;
    private String sRegionName;
    public void setIRegionID(String iRegionID) {
        this.iRegionID = iRegionID;
    }
    public String getIRegionID() {
        return iRegionID;
    }

    public void setSRegionName(String sRegionName) {
        this.sRegionName = sRegionName;
    }
    public String getSRegionName() {
        return sRegionName;
    }

}
