/*
 * Holds one show's language, format, price and start time as strings, with plain get/set pairs.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

public class RoomMoviePlayData {
    
   private String sLanguage;
    
   private String sDimensional;
    
   private String mPrice;
    
   private String dBeginTime;

    /**
     * These accessors put a lowercase letter after get/set (getdBeginTime, getmPrice).
     * AArrangeList uses getDBeginTime and getMPrice for the same kinds of values, so the two
     * classes do not match by accessor name.
     */
    public String getdBeginTime() {
        return dBeginTime;
    }

    public void setdBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getsLanguage() {
        return sLanguage;
    }

    public void setsLanguage(String sLanguage) {
        this.sLanguage = sLanguage;
    }

    public String getsDimensional() {
        return sDimensional;
    }

    public void setsDimensional(String sDimensional) {
        this.sDimensional = sDimensional;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

}
