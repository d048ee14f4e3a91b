/*
 * Describes one entry with an int type, a title and a next NResult. That NResult holds its own
 * Buttons list, so entries and results nest to any depth.
 */
package com.selroza.ui.viewModel.CancelPathModel;

public class Buttons {

    private int type;
    private String title;
    private NResult next;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NResult getNext() {
        return next;
    }

    public void setNext(NResult next) {
        this.next = next;
    }
}
