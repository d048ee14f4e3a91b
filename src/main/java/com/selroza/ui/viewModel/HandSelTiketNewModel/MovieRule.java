/*
 * Holds a rule's title and content together with an open flag. open starts false, and since it is
 * a plain field it is serialized with the text, so a saved rule keeps it.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;

public class MovieRule implements Serializable {

    private String title;
    private String content;
    private boolean open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
