/*
 * Plain record of one entry in the list held by LohujiJackpotModel, with fourteen fields that each
 * have one setter and one getter and no checks or conversion. Int fields read 0 and String fields
 * read null until set, so a getter returning 0 cannot tell an unset value from a stored zero.
 */
package com.selroza.ui.viewModel.LohujiJackpotModel;

public class NResult {

    private int id;
    private int aid;
    private String name;
    private int type;
    private String image;
    private int counts;
    /**
     * date_end is kept as a String, and nothing here parses or validates it as a date.
     */
    private String date_end;
    private int limits;
    private int day_limit;
    /**
     * scale is a String rather than a number, so no numeric conversion or range check happens in
     * this class.
     */
    private String scale;
    private int target_id;
    private int accessed;
    private int sorts;
    private int seqid;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getCounts() {
        return counts;
    }

    /**
     * Accessor names keep the underscore, as in setDate_end and setDay_limit, and match the field
     * names exactly, so a rename must change both.
     */
    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setLimits(int limits) {
        this.limits = limits;
    }

    public int getLimits() {
        return limits;
    }

    public void setDay_limit(int day_limit) {
        this.day_limit = day_limit;
    }

    public int getDay_limit() {
        return day_limit;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getScale() {
        return scale;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setAccessed(int accessed) {
        this.accessed = accessed;
    }

    public int getAccessed() {
        return accessed;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public int getSorts() {
        return sorts;
    }

    public void setSeqid(int seqid) {
        this.seqid = seqid;
    }

    public int getSeqid() {
        return seqid;
    }

}
