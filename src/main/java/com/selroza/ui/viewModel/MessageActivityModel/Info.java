/*
 * Single message record holding an id, text fields, a creation-time string, an image URL string
 * and a boolean status, each exposed through a plain getter and setter.
 */
package com.selroza.ui.viewModel.MessageActivityModel;

public class Info {

    /**
     * The field name starts with a capital I, but the accessors are still getId and setId.
     */
    private int Id;
    private String title;
    private String content;
    /**
     * The creation time is kept as an unparsed String.
     */
    private String dCreatetime;
    private String aid;
    private String retrunType;
    private String eType;
    private String sImageUrl;
    private boolean status;

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getId() {
        return Id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDCreatetime(String dCreatetime) {
        this.dCreatetime = dCreatetime;
    }

    public String getDCreatetime() {
        return dCreatetime;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public void setRetrunType(String retrunType) {
        this.retrunType = retrunType;
    }

    public String getRetrunType() {
        return retrunType;
    }

    public void setEType(String eType) {
        this.eType = eType;
    }

    public String getEType() {
        return eType;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The boolean getter is named getStatus rather than isStatus, so code that looks only for the
     * is-prefixed form will not find it.
     */
    public boolean getStatus() {
        return status;
    }
}
