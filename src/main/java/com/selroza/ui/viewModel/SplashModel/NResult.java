/*
 * Carries four values that are read back unchanged: a movie id and a type as ints that default to
 * 0, and an alert flag and an alert image address as strings that default to null.
 */
package com.selroza.ui.viewModel.SplashModel;

public class NResult {
    private int iMovieID;
    /**
     * Stored as a String rather than a boolean, so getIsAlert returns whatever text was set, or
     * null if nothing was.
     */
    private String isAlert;
    private int type;
    private String sImageUrlAlert; // 图片地址Alert

    public void setSImageUrlAlert(String sImageUrlAlert){
        this.sImageUrlAlert = sImageUrlAlert;
    }
    public String getSImageUrlAlert(){
        return this.sImageUrlAlert;
    }
    public void setIsAlert(String isAlert){
        this.isAlert = isAlert;
    }
    public String getIsAlert(){
        return this.isAlert;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIMovieID(int iMovieID){
        this.iMovieID = iMovieID;
    }
    public int getIMovieID(){
        return this.iMovieID;
    }
}
