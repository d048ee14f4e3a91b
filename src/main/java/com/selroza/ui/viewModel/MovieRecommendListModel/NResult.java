/*
 * Carries one recommendation entry as eight String fields, each read and written by a plain getter
 * and setter pair; nothing is parsed, checked or derived, so an unset field stays null.
 */
package com.selroza.ui.viewModel.MovieRecommendListModel;

public class NResult {
    private String sBannerName;
    private String sHuoDongUrl;
    private String sHuodongPicUrl;
    private String sMovieType;
    private String dCreateTime;
    private String dPlayTime_new;
    /**
     * The ID and score are kept as text, so a caller needing numbers must parse them and handle
     * null or non-numeric values itself.
     */
    private String iMovieID;
    private String iMovieScore;

    /**
     * The first three accessor pairs are cased differently from the rest (getsMovieType versus
     * getSBannerName), so each name must be spelled exactly as declared.
     */
    public String getsMovieType() {
        return sMovieType;
    }

    public void setsMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getiMovieScore() {
        return iMovieScore;
    }

    public void setiMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public String getdPlayTime_new() {
        return dPlayTime_new;
    }

    public void setdPlayTime_new(String dPlayTime_new) {
        this.dPlayTime_new = dPlayTime_new;
    }


    public void setSBannerName(String sBannerName) {
        this.sBannerName = sBannerName;
    }

    public String getSBannerName() {
        return sBannerName;
    }

    public void setSHuoDongUrl(String sHuoDongUrl) {
        this.sHuoDongUrl = sHuoDongUrl;
    }

    public String getSHuoDongUrl() {
        return sHuoDongUrl;
    }

    public void setSHuodongPicUrl(String sHuodongPicUrl) {
        this.sHuodongPicUrl = sHuodongPicUrl;
    }

    public String getSHuodongPicUrl() {
        return sHuodongPicUrl;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

}
