/*
 * Holds one film entry of the home order result, with every id, the mark and the image link kept
 * as text rather than numbers.
 */
package com.selroza.ui.viewModel.GetUserHomeUserOrder;

public class DataFilm {

    private String sMovieName;
    /**
     * Kept as a String here, while the trailer list's NResult keeps its movie id as an int, so
     * comparing the two needs a conversion.
     */
    private String iMovieID;
    private String iRoomMovieID;
    private String mark;
    private String imgUrl;

    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

}
