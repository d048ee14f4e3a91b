/*
 * Groups the cinemas showing a movie under one date, with the date text, a time string, a day
 * label and the ACinemaList entries.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

import java.util.List;

public class ADateList {

    private String sDate;
    private String dateTime;
    private List<ACinemaList> aCinemaList;
    private String sDay;

    /**
     * The sDay pair puts a lowercase s after get/set, while the sDate pair uses an uppercase S.
     * Bean-style naming therefore gives "sDay" here but "SDate" for getSDate.
     */
    public String getsDay() {
        return sDay;
    }

    public void setsDay(String sDay) {
        this.sDay = sDay;
    }

    public void setSDate(String sDate) {
        this.sDate = sDate;
    }

    public String getSDate() {
        return sDate;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setACinemaList(List<ACinemaList> aCinemaList) {
        this.aCinemaList = aCinemaList;
    }

    public List<ACinemaList> getACinemaList() {
        return aCinemaList;
    }

}
