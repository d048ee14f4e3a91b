/*
 * Stores one form field's type, title, nullable value and typed text as strings, plus two lists of
 * image strings. The lists start as empty ArrayLists, but the setters replace them with whatever
 * is passed, null included.
 */
package com.selroza.ui.viewModel.GetWatchingCreateList;

import java.util.ArrayList;
import java.util.List;

/**
 * One field of the sign-up form. imgPath (local files) and imgUrl (uploaded addresses) are filled
 * on the device, so they start empty.
 */
public class SUserInfoFrom {

    private String type;
    private String title;
    private String nullable;
    private String inputText;
    private List<String> imgPath = new ArrayList<>();
    private List<String> imgUrl = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNullable() {
        return nullable;
    }

    public void setNullable(String nullable) {
        this.nullable = nullable;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    /**
     * Returns the live list, so a caller that adds paths changes this field's contents directly.
     */
    public List<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Also returns the field itself, not a copy; changes made through it are seen by every later
     * getImgUrl call.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
