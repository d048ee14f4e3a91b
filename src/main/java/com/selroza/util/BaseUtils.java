/*
 * getApp returns null until init has stored the Application; a later init call replaces it.
 */
package com.selroza.util;

import android.app.Application;

/**
 * 工具类的全局 Application，由 MyApplication.onCreate 调用 init 设置。
 */
public final class BaseUtils {

    private static Application sApp;

    private BaseUtils() {
        // Throws even when the constructor is reached by reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
