/*
 * Carries the payload nested in LaohujiGetactivtyModel: scalar text and number fields, a list of
 * image strings, a list of Jackpot entries, and an altercontent object typed as the NResult of the
 * LohujiJoinModel package. Every member is a private field with a getter and setter that read or
 * write it directly, with no validation, parsing or copying, so strings that look like dates or
 * colors stay raw text. Ints never set read as 0 and objects as null, so callers must check the
 * lists and altercontent before use.
 */
package com.selroza.ui.viewModel.LaohujiGetactivtyModel;

import java.util.List;

public class NResult {

    /**
     * This field is fully qualified because this class is itself named NResult; a bare NResult
     * here would mean this class, not the LohujiJoinModel one.
     */
    private com.selroza.ui.viewModel.LohujiJoinModel.NResult altercontent;
    /**
     * code and error sit beside the outer model's nErrCode, but nothing here links them, so each
     * is set and read on its own.
     */
    private int code;
    private String error;
    private int id;
    private String title;
    private String detail;
    /**
     * date_from and date_to are plain strings and no format is checked here, so any ordering or
     * comparison must parse them first.
     */
    private String date_from;
    private String date_to;
    private int type;
    /**
     * This is kept as an int rather than a boolean, so any value can be stored and returned, not
     * just 0 or 1.
     */
    private int isJumpJackpot;
    private String image;
    /**
     * The color fields (bgcolor, btn_text_color, btn_bg_color, text_color) are stored as text, and
     * no conversion to a color value happens in this class.
     */
    private String bgcolor;
    private String share_image;
    private String share_title;
    private String share_content;
    private String regulation;
    private String prize;
    private String movieInfo;
    /**
     * times is a String while day_times is an int, so the two cannot be compared without parsing
     * times first.
     */
    private String times;
    private int status;
    private int day_times;
    private String btn_text_color;
    private String btn_bg_color;
    private String btn_text;
    private String btn_card_text;
    private String text_color;
    private String head_image;
    /**
     * This field is declared with java.util.List while other fields use the imported List; both
     * name the same type.
     */
    private java.util.List<String> default_image;
    private String shuffle_image;
    private String tc_image;
    private int iCouponID;
    private String card_to;
    private int iSalesQuantity;
    /**
     * mPrice is a String while iSalesQuantity and iCouponID are ints, so any arithmetic on the
     * price needs parsing first.
     */
    private String mPrice;
    private String sCouponName;
    /**
     * This list is null when never set, so code that iterates it should guard against that.
     */
    private List<Jackpot> jackpot;


    public com.selroza.ui.viewModel.LohujiJoinModel.NResult getAltercontent() {
        return altercontent;
    }

    public void setAltercontent(com.selroza.ui.viewModel.LohujiJoinModel.NResult altercontent) {
        this.altercontent = altercontent;
    }

    /**
     * The accessor spelling keeps the field's lowercase s (getsCouponName), unlike getICouponID or
     * getMPrice, so callers must match each spelling exactly.
     */
    public String getsCouponName() {
        return sCouponName;
    }

    public void setsCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getDetail() {
        return detail;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }
    public String getDate_from() {
        return date_from;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }
    public String getDate_to() {
        return date_to;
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

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
    public String getBgcolor() {
        return bgcolor;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }
    public String getShare_image() {
        return share_image;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
    public String getShare_title() {
        return share_title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }
    public String getShare_content() {
        return share_content;
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }
    public String getRegulation() {
        return regulation;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
    public String getPrize() {
        return prize;
    }

    public void setMovieInfo(String movieInfo) {
        this.movieInfo = movieInfo;
    }
    public String getMovieInfo() {
        return movieInfo;
    }

    public void setTimes(String times) {
        this.times = times;
    }
    public String getTimes() {
        return times;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setDay_times(int day_times) {
        this.day_times = day_times;
    }
    public int getDay_times() {
        return day_times;
    }

    public void setBtn_text_color(String btn_text_color) {
        this.btn_text_color = btn_text_color;
    }
    public String getBtn_text_color() {
        return btn_text_color;
    }

    public void setBtn_bg_color(String btn_bg_color) {
        this.btn_bg_color = btn_bg_color;
    }
    public String getBtn_bg_color() {
        return btn_bg_color;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }
    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_card_text(String btn_card_text) {
        this.btn_card_text = btn_card_text;
    }
    public String getBtn_card_text() {
        return btn_card_text;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
    public String getText_color() {
        return text_color;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
    public String getHead_image() {
        return head_image;
    }

    /**
     * The setter stores the caller's list reference rather than a copy, so later changes to that
     * list show through getDefault_image.
     */
    public void setDefault_image(List<String> default_image) {
        this.default_image = default_image;
    }
    public java.util.List<String> getDefault_image() {
        return default_image;
    }

    public void setShuffle_image(String shuffle_image) {
        this.shuffle_image = shuffle_image;
    }
    public String getShuffle_image() {
        return shuffle_image;
    }

    public void setTc_image(String tc_image) {
        this.tc_image = tc_image;
    }
    public String getTc_image() {
        return tc_image;
    }

    public void setICouponID(int iCouponID) {
        this.iCouponID = iCouponID;
    }
    public int getICouponID() {
        return iCouponID;
    }

    public void setCard_to(String card_to) {
        this.card_to = card_to;
    }
    public String getCard_to() {
        return card_to;
    }

    public void setISalesQuantity(int iSalesQuantity) {
        this.iSalesQuantity = iSalesQuantity;
    }
    public int getISalesQuantity() {
        return iSalesQuantity;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }
    public String getMPrice() {
        return mPrice;
    }

    public void setError(String error) {
        this.error = error;
    }
    public String getError() {
        return error;
    }

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    /**
     * Like setDefault_image, this keeps the passed list itself, so changing that list afterwards
     * changes what getJackpot returns.
     */
    public void setJackpot(List<Jackpot> jackpot) {
        this.jackpot = jackpot;
    }
    public List<Jackpot> getJackpot() {
        return jackpot;
    }

    public void setIsJumpJackpot(int isJumpJackpot) {
        this.isJumpJackpot = isJumpJackpot;
    }
    public int getIsJumpJackpot() {
        return isJumpJackpot;
    }

}
