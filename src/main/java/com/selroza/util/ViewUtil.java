/*
 * Static helpers: a click debounce shared by the whole process, and a plain-text clipboard copy.
 */
package com.selroza.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 视图相关工具
 */
public class ViewUtil {

    //两次有效点击的最短间隔
    private static final long CLICK_INTERVAL = 500;
    /**
     * Starts at 0, so the first call passes. Only allowed clicks update it, so with clicks at
     * 1000, 1300 and 1500 ms the second is refused and the third allowed.
     */
    private static long lastClickTime;

    /**
     * 防重复点击
     *
     * @return true 表示本次点击有效，false 表示与上次有效点击间隔过短
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
