/*
 * Holds one province: its ID, its name, a short ProPY code and its list of City entries. It forms
 * the top level of the province, city and area tree.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

import java.util.List;

public class Province {
    /**
     * iProID : 1
     * sProName : 广东
     * ProPY : a
     * city : [{"iCityID":"1","sCityName":"广州","area":[{"iRegionID":"1","sRegionName":"市辖区"},{"iRegionID":"108","sRegionName":"从化县"},{"iRegionID":"110","sRegionName":"番禺区"},{"iRegionID":"113","sRegionName":"荔湾区"},{"iRegionID":"114","sRegionName":"番禺区"},{"iRegionID":"120","sRegionName":"天河区"},{"iRegionID":"202","sRegionName":"天河"}]}]
     */

    private String iProID;
    private String sProName;
    /**
     * ProPY keeps its capitalized field name. The setter parameter shadows the field, so
     * this.ProPY is needed for the assignment to reach the field.
     */
    private String ProPY;
    /**
     * The list is null until setCity is called. It is stored and returned by reference, not
     * copied.
     */
    private List<City> city;

    public void setIProID(String iProID) {
        this.iProID = iProID;
    }
    public String getIProID() {
        return iProID;
    }

    public void setSProName(String sProName) {
        this.sProName = sProName;
    }
    public String getSProName() {
        return sProName;
    }

    public void setProPY(String ProPY) {
        this.ProPY = ProPY;
    }
    public String getProPY() {
        return ProPY;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }
    public List<City> getCity() {
        return city;
    }

}
