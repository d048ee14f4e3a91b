/*
 * Holds the filters of a cinema list query for one city: coordinates, search text, price,
 * distance, refund type, activity id and area as strings, and brand ids and names as lists. It
 * mirrors CinemaByMovieRequestParam, but takes a search string and an activity_id where that class
 * has a movie id and a date. Unset strings and lists stay null, and cityID stays zero.
 */
package com.selroza.requestModel.CinimaListRequest;

import java.util.List;

public class CinimaParam {

    private int cityID;
    private String latitude;
    private String longitude;
    private String search;
    private String price;
    private String distance;
    /**
     * The list setters keep the caller's list itself, so edits made to it later are seen here too.
     */
    private List<Integer> brandId;
    private List<String> searName;
    private String refundType;
    /**
     * The underscore carries into the accessor names, getActivity_id and setActivity_id.
     */
    private String activity_id;
    private String area;

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<Integer> getBrandId() {
        return brandId;
    }

    public void setBrandId(List<Integer> brandId) {
        this.brandId = brandId;
    }

    public List<String> getSearName() {
        return searName;
    }

    public void setSearName(List<String> searName) {
        this.searName = searName;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
