/*
 * Pairs a title with a text string, both null until set; Filearea has the same title but holds a
 * list of paths in place of text.
 */
package com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest;

public class Textarea {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
