/*
 * Names the movie by its int iMovieID and adds a desc text; GetTrailerInfoRequest carries this
 * object as its param.
 */
package com.selroza.requestModel.GetTrailerInfo;

/**
 * 获取预告片信息
 *
 */
public class GetTrailerInfoParam {
    private String desc;
    private int iMovieID;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }
}
