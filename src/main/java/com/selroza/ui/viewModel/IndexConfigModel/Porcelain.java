/*
 * Plain holder for one configured entry: display text and image, a banner color string, the
 * integers num, relationAct and act, and the text actValue. Fields start null or 0 and change only
 * through the setters; nothing here checks or converts them, so bannerColor is kept exactly as
 * given.
 */
package com.selroza.ui.viewModel.IndexConfigModel;

public class Porcelain {

    private String name;
    private String image;
    private String descContent;
    private String bannerColor;
    /**
     * The four int fields read 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int num;
    private int relationAct;
    private int act;
    private String actValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public String getBannerColor() {
        return bannerColor;
    }

    public void setBannerColor(String bannerColor) {
        this.bannerColor = bannerColor;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRelationAct() {
        return relationAct;
    }

    public void setRelationAct(int relationAct) {
        this.relationAct = relationAct;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getActValue() {
        return actValue;
    }

    public void setActValue(String actValue) {
        this.actValue = actValue;
    }
}
