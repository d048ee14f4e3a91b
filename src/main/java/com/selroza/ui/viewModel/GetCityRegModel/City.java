/*
 * Holds one city: its ID, its name and a list of Area entries. It forms the middle level of the
 * province, city and area tree, and Province keeps a list of these.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

import java.util.List;

public class City {
    /**
     * iCityID : 1
     * sCityName : 昆明
     * area : [{"iRegionID":"1","sRegionName":"市辖区"},{"iRegionID":"2","sRegionName":"呈贡县"},{"iRegionID":"3","sRegionName":"富民县"},{"iRegionID":"4","sRegionName":"宜良县"},{"iRegionID":"5","sRegionName":"禄劝彝族苗族自治县"},{"iRegionID":"7","sRegionName":"石林彝族自治县"},{"iRegionID":"8","sRegionName":"嵩明县"},{"iRegionID":"9","sRegionName":"寻甸回族彝族自治县"},{"iRegionID":"10","sRegionName":"东川"},{"iRegionID":"11","sRegionName":"晋宁"}]
     */

    private String iCityID;
    private String sCityName;
    /**
     * The list is null until setArea is called. It is stored and returned by reference, not
     * copied, so changes made through getArea are seen by every holder of this City.
     */
    private List<Area> area;

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }
    public String getICityID() {
        return iCityID;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }
    public String getSCityName() {
        return sCityName;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }
    public List<Area> getArea() {
        return area;
    }

}
