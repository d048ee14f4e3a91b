/*
 * Payload of WatchGroupDetailModel. It holds descriptive fields of the item (ID, name, movie ID,
 * start, end and sign-up times, details, pictures, tags, type name, price and city) plus a list of
 * CinemaData, whose levels nest CinemaArr, then CinemaInfo, then Cinema. Each accessor reads or
 * writes one field with no checks, and the times and the price are Strings left for the caller to
 * parse.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * Shares its simple name with the NResult in the ViewGroupCreateUserInfoModel package, so code
 * that uses both must qualify one of them by package.
 */
public class NResult implements Serializable{

    private String Id;
    private String sName;
    private String payType;
    private String iMovieID;
    private String dStarttime;
    private String dEndtime;
    private String sDetails;
    private String sHeadPic;
    private String sSharePic;
    /**
     * onlyCinema and isCityNull are primitives, so an unset value reads false. Their getters use
     * the get prefix, giving getOnlyCinema and getIsCityNull rather than is-forms.
     */
    private boolean onlyCinema;
    private List<String> tagName;
    private String eTypeName;
    private String dSignUpTime;
    private String payPrice;//支付金额
    private String sCityName;
    /**
     * Set on its own, apart from sCityName and CinemaData; nothing in this class derives it from
     * them, so a caller must keep the three consistent.
     */
    private boolean isCityNull;

    /**
     * The field is named like its element type. In this class an unqualified CinemaData in an
     * expression means the field (or the setter's parameter), while in a type position it means
     * the class.
     */
    private List<CinemaData> CinemaData;

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setTagName(List<String> tagName) {
        this.tagName = tagName;
    }

    public List<String> getTagName() {
        return tagName;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setDStarttime(String dStarttime) {
        this.dStarttime = dStarttime;
    }

    public String getDStarttime() {
        return dStarttime;
    }

    public void setDEndtime(String dEndtime) {
        this.dEndtime = dEndtime;
    }

    public String getDEndtime() {
        return dEndtime;
    }

    public void setSDetails(String sDetails) {
        this.sDetails = sDetails;
    }

    public String getSDetails() {
        return sDetails;
    }

    public void setSHeadPic(String sHeadPic) {
        this.sHeadPic = sHeadPic;
    }

    public String getSHeadPic() {
        return sHeadPic;
    }

    public void setSSharePic(String sSharePic) {
        this.sSharePic = sSharePic;
    }

    public String getSSharePic() {
        return sSharePic;
    }

    public void setOnlyCinema(boolean onlyCinema) {
        this.onlyCinema = onlyCinema;
    }

    public boolean getOnlyCinema() {
        return onlyCinema;
    }

    public void setETypeName(String eTypeName) {
        this.eTypeName = eTypeName;
    }

    public String getETypeName() {
        return eTypeName;
    }

    public void setDSignUpTime(String dSignUpTime) {
        this.dSignUpTime = dSignUpTime;
    }

    public String getDSignUpTime() {
        return dSignUpTime;
    }

    public void setCinemaData(List<CinemaData> CinemaData) {
        this.CinemaData = CinemaData;
    }

    public List<CinemaData> getCinemaData() {
        return CinemaData;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
    public String getPayPrice() {
        return payPrice;
    }

    public void setIsCityNull(boolean isCityNull) {
        this.isCityNull = isCityNull;
    }

    public boolean getIsCityNull() {
        return isCityNull;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

}
