/*
 * Plain holder of display strings (an end date, a goods name and image, and two pairs of titles)
 * with getters and setters. Unlike Adress in this package, it is not Serializable.
 */
package com.selroza.ui.viewModel.UserCheckinModel;

/**
 * 签到领取代金券信息
 */

public class Show {

    /**
     * Kept as a raw string; nothing here parses or validates the date.
     */
    private String enddate;
    /**
     * Field names keep their capitals (GoodsName, Goodsimage, JPtiele), and the accessors match
     * those spellings exactly.
     */
    private String GoodsName;
    private String Goodsimage;
    private String title;
    /**
     * title1 and JPtiele1 are separate from title and JPtiele; setting one never changes the
     * other.
     */
    private String title1;
    private String JPtiele;
    private String JPtiele1;

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsimage() {
        return Goodsimage;
    }

    public void setGoodsimage(String Goodsimage) {
        this.Goodsimage = Goodsimage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle1() {
        return title1;
    }

    public void setJPtiele(String JPtiele) {
        this.JPtiele = JPtiele;
    }

    public String getJPtiele() {
        return JPtiele;
    }

    public void setJPtiele1(String JPtiele1) {
        this.JPtiele1 = JPtiele1;
    }

    public String getJPtiele1() {
        return JPtiele1;
    }
}
