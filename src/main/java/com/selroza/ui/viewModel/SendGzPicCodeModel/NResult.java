/*
 * Describes one picture question: an image URL, its answer, a creation time and an id, each kept
 * as a string.
 */
package com.selroza.ui.viewModel.SendGzPicCodeModel;

public class NResult {

    private String picUrl;

    private String answer;

    /**
     * A plain string; no date parsing or format is applied here.
     */
    private String dCreateTime;

    /**
     * Textual id, so compare it with equals rather than as a number.
     */
    private String id;

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return this.dCreateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

}
