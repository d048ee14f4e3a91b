/*
 * Pairs a title with a list of path strings; the list is stored by reference and stays null until
 * set.
 */
package com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest;

import java.util.List;

public class Filearea {

    private String title;
    private List<String> path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }
}
