/*
 * Describes one ticket through an id, start and end times kept as strings, rule and source text,
 * and several int codes, each behind a plain getter and setter.
 */
package com.selroza.ui.viewModel.WelfareTicketModel;

public class Ticket{
    private int id;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    /**
     * Kept as raw strings; nothing here parses them or checks that dStartTime comes before
     * dEndTime.
     */
    private String dStartTime;

    public void setDStartTime(String dStartTime) {
        this.dStartTime = dStartTime;
    }
    public String getDStartTime() {
        return dStartTime;
    }

    private String dEndTime;

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }
    public String getDEndTime() {
        return dEndTime;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    /**
     * An int here, whereas Record.isUse in YbcLqDetaileModel is a String, so values from the two
     * cannot be compared directly.
     */
    private int isUse;

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
    public int getIsUse() {
        return isUse;
    }

    private String sRule;

    public void setSRule(String sRule) {
        this.sRule = sRule;
    }
    public String getSRule() {
        return sRule;
    }

    private String source;

    public void setSource(String source) {
        this.source = source;
    }
    public String getSource() {
        return source;
    }

    private int qid;

    public void setQid(int qid) {
        this.qid = qid;
    }
    public int getQid() {
        return qid;
    }


    /**
     * Held as an int, not text; like id, type, isUse and qid, it reads 0 when never set.
     */
    private int sourceTitle;

    public void setSourceTitle(int sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
    public int getSourceTitle() {
        return sourceTitle;
    }

}
