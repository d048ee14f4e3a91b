/*
 * Collects one result's values behind plain get/set pairs: Strings, a nested Movie, and lists of
 * Strings, Type objects and Service objects. Because the class implements Serializable, writing an
 * instance also writes the Movie and every list and element it references.
 */
package com.selroza.ui.viewModel.YbcParameterModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the referenced lists and their Type and Service elements are
 * serializable too; Movie already implements Serializable.
 */
public class NResult implements Serializable {
    private String date;
    private String isstop;
    private String amount;
    private String maxAmount;
    private Movie movie;
    private String discount;
    private String smallMemo;
    private String maxMemo;
    private String serviceRule;
    private String image;
    /**
     * Both String lists are stored as given, not copied, so edits made through either reference
     * show in this object and the other way round; each stays null until set.
     */
    private List<String> paySeatNum;
    private List<String> univalence;
    private List<Type> type;
    private List<Service> service;

    /**
     * rule is declared apart from the other fields but behaves the same way: it is null until
     * setRule runs and getRule returns it unchanged.
     */
    private String rule;
    /**
     * amount and maxAmount are Strings, so the caller must parse them before comparing them.
     */
    public void setAmount(String amount){
        this.amount = amount;
    }
    public String getAmount() {
        return amount;
    }
    public void setMaxAmount(String maxAmount){
        this.maxAmount = maxAmount;
    }
    public String getMaxAmount() {
        return maxAmount;
    }
    public void setPaySeatNum(List<String> paySeatNum){
        this.paySeatNum = paySeatNum;
    }
    public List<String> getPaySeatNum() {
        return paySeatNum;
    }
    public void setUnivalence(List<String> univalence){
        this.univalence = univalence;
    }
    public List<String> getUnivalence() {
        return univalence;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    public List<Type> getType() {
        return type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRule() {
        return rule;
    }

    /**
     * The Movie is kept by reference, so changes made to it after setMovie are visible through
     * getMovie.
     */
    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public Movie getMovie() {
        return movie;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setIsstop(String isstop) {
        this.isstop = isstop;
    }

    public String getIsstop() {
        return isstop;
    }

    public void setSmallMemo(String smallMemo) {
        this.smallMemo = smallMemo;
    }

    public String getSmallMemo() {
        return smallMemo;
    }

    public void setMaxMemo(String maxMemo) {
        this.maxMemo = maxMemo;
    }

    public String getMaxMemo() {
        return maxMemo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setService(List<Service> service) {
        this.service = service;
    }

    public List<Service> getService() {
        return service;
    }

    public void setServiceRule(String serviceRule) {
        this.serviceRule = serviceRule;
    }

    public String getServiceRule() {
        return serviceRule;
    }
}
