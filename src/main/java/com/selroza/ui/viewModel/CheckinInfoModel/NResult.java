/*
 * Holds dates, descriptions, image fields, a rule text and two int values for one HuoDong record,
 * plus two lists: HuodongIteminfo of Strings and movielist of Movielist entries. Both lists are
 * stored and returned by reference, so changing a returned list changes what this object holds.
 */
package com.selroza.ui.viewModel.CheckinInfoModel;

import java.util.List;

public class NResult {
    /**
     * The setter assigns this field without this. because its parameter, huodongIteminfo, differs
     * in case and so does not shadow it.
     */
    private List<String> HuodongIteminfo;
    /**
     * checkinCount is set on its own; nothing here counts the movielist entries with a set flag to
     * keep it in step.
     */
    private int checkinCount;
    private String iHuoDongID;
    /**
     * The begin and end dates are Strings, with no check that the end follows the begin.
     */
    private String dHuoDongBeginDate;
    private String dHuoDongEndDate;
    private String sHuoDongDescription;
    private String showimage;
    private String jpimage;
    private String sHuoDongrule;
    private String sHuodongMovieID;
    private int iHuodongStatus;
    /**
     * Stays null until setMovielist runs, so callers iterating it must expect null rather than an
     * empty list.
     */
    private List<Movielist> movielist;

    public List<String> getHuodongIteminfo() {
        return HuodongIteminfo;
    }

    public void setHuodongIteminfo(List<String> huodongIteminfo) {
        HuodongIteminfo = huodongIteminfo;
    }

    public int getCheckinCount() {
        return checkinCount;
    }

    public void setCheckinCount(int checkinCount) {
        this.checkinCount = checkinCount;
    }

    public void setIHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }

    public String getIHuoDongID() {
        return iHuoDongID;
    }

    public void setDHuoDongBeginDate(String dHuoDongBeginDate) {
        this.dHuoDongBeginDate = dHuoDongBeginDate;
    }

    public String getDHuoDongBeginDate() {
        return dHuoDongBeginDate;
    }

    public void setDHuoDongEndDate(String dHuoDongEndDate) {
        this.dHuoDongEndDate = dHuoDongEndDate;
    }

    public String getDHuoDongEndDate() {
        return dHuoDongEndDate;
    }

    public void setSHuoDongDescription(String sHuoDongDescription) {
        this.sHuoDongDescription = sHuoDongDescription;
    }

    public String getSHuoDongDescription() {
        return sHuoDongDescription;
    }

    public void setShowimage(String showimage) {
        this.showimage = showimage;
    }

    public String getShowimage() {
        return showimage;
    }

    public void setJpimage(String jpimage) {
        this.jpimage = jpimage;
    }

    public String getJpimage() {
        return jpimage;
    }

    public void setSHuoDongrule(String sHuoDongrule) {
        this.sHuoDongrule = sHuoDongrule;
    }

    public String getSHuoDongrule() {
        return sHuoDongrule;
    }

    public void setSHuodongMovieID(String sHuodongMovieID) {
        this.sHuodongMovieID = sHuodongMovieID;
    }

    public String getSHuodongMovieID() {
        return sHuodongMovieID;
    }

    public void setIHuodongStatus(int iHuodongStatus) {
        this.iHuodongStatus = iHuodongStatus;
    }

    public int getIHuodongStatus() {
        return iHuodongStatus;
    }

    public void setMovielist(List<Movielist> movielist) {
        this.movielist = movielist;
    }

    public List<Movielist> getMovielist() {
        return movielist;
    }

}
