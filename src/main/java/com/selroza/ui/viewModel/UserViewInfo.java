/*
 * The URL is set once in the constructor and has no setter; getUrl returns it unchanged, null
 * included.
 */
package com.selroza.ui.viewModel;

import com.previewlibrary.IThumbViewInfo;

/**
 * One picture handed to the image preview, by its address.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
