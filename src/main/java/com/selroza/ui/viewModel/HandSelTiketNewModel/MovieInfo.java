/*
 * Holds one movie entry in the newer shape: string ids, names, four time strings, a cinema id, pay
 * settings, status flags, a bottom-button string, and a nested LookData, MovieRule list and
 * StartTicketTime. The accessors store and return values as given, without copying, parsing or
 * cross-checks.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;
import java.util.List;

public class MovieInfo implements Serializable {
    /**
     * id, iMovieID and iRoommovieID are Strings here, while HandSelTiketModel.MovieInfo keeps id
     * and iMovieID as ints. Moving data between the two therefore needs parsing, and
     * Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    private String id;
    private String sActName;
    private String iMovieID;
    private String iRoommovieID;
    private String sMovieName;
    private String dSUStartTime;
    private String dSUEndTime;
    private String dSPStartTime;
    private String dSPEndTime;
    private String sImageUrl;
    private int iCinemaID;
    /**
     * payRule, payType and payPrice are set independently, and nothing here keeps them consistent.
     */
    private PayRule payRule;
    private int payType;
    private String payPrice;
    private String spRuleIcon;
    /**
     * status, ticketsNull, payType and iCinemaID are ints that read 0 until set, and this class
     * gives their values no meaning.
     */
    private int status;
    private int ticketsNull;
    private String bottomButton;
    private LookData lookData;
    /**
     * Stays null until setMovieRule is called. The setter keeps the given list and getMovieRule
     * returns that same object, so changes made through either reference are shared.
     */
    private List<MovieRule> movieRule;
    /**
     * startTicketTime and lookData are also null until set, so reading their contents needs a null
     * check first.
     */
    private StartTicketTime startTicketTime;

    /**
     * Starts false, and num starts 0, until their setters run.
     */
    private boolean isCheckNum;
    private int num;


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setDSPStartTime(String dSPStartTime) {
        this.dSPStartTime = dSPStartTime;
    }

    public String getDSPStartTime() {
        return dSPStartTime;
    }

    public void setDSPEndTime(String dSPEndTime) {
        this.dSPEndTime = dSPEndTime;
    }

    public String getDSPEndTime() {
        return dSPEndTime;
    }

    public void setDSUStartTime(String dSUStartTime) {
        this.dSUStartTime = dSUStartTime;
    }

    public String getDSUStartTime() {
        return dSUStartTime;
    }

    public void setDSUEndTime(String dSUEndTime) {
        this.dSUEndTime = dSUEndTime;
    }

    public String getDSUEndTime() {
        return dSUEndTime;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setTicketsNull(int ticketsNull) {
        this.ticketsNull = ticketsNull;
    }

    public int getTicketsNull() {
        return ticketsNull;
    }

    public void setMovieRule(List<MovieRule> movieRule) {
        this.movieRule = movieRule;
    }

    public List<MovieRule> getMovieRule() {
        return movieRule;
    }

    public void setStartTicketTime(StartTicketTime startTicketTime) {
        this.startTicketTime = startTicketTime;
    }

    public StartTicketTime getStartTicketTime() {
        return startTicketTime;
    }

    public void setLookData(LookData lookData) {
        this.lookData = lookData;
    }

    public LookData getLookData() {
        return lookData;
    }

    public void setPayRule(PayRule payRule) {
        this.payRule = payRule;
    }

    public PayRule getPayRule() {
        return payRule;
    }

    public void setSpRuleIcon(String spRuleIcon) {
        this.spRuleIcon = spRuleIcon;
    }

    public String getSpRuleIcon() {
        return spRuleIcon;
    }

    public void setICinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public int getICinemaID() {
        return iCinemaID;
    }

    public void setIRoommovieID(String iRoommovieID) {
        this.iRoommovieID = iRoommovieID;
    }

    public String getIRoommovieID() {
        return iRoommovieID;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    /**
     * Because the accessors are getIsCheckNum and setIsCheckNum, bean-style tools name this
     * property isCheckNum, whereas the older MovieInfo exposes it as checkNum.
     */
    public void setIsCheckNum(boolean isCheckNum) {
        this.isCheckNum = isCheckNum;
    }

    public boolean getIsCheckNum() {
        return isCheckNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setBottomButton(String bottomButton) {
        this.bottomButton = bottomButton;
    }

    public String getBottomButton() {
        return bottomButton;
    }

}
