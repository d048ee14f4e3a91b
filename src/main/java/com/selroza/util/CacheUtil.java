/*
 * Sizes and empties both the internal and the external cache directory: sizing sums a recursive
 * walk of each and formats the total, while clearing deletes every child of each directory but
 * keeps the directories themselves.
 */
package com.selroza.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部缓存目录）
 */
public class CacheUtil {

    /**
     * 缓存总大小，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null; getFolderSize counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清空缓存目录
     *
     * @return 全部删除成功为 true
     */
    public static boolean clearAllCache(Context context) {
        boolean ok = deleteDirContent(context.getCacheDir());
        // &= does not short-circuit, so the external directory is still cleared when the internal
        // one failed.
        ok &= deleteDirContent(context.getExternalCacheDir());
        return ok;
    }

    private static boolean deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        // A null listing, as when the directory cannot be read, is treated as empty.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteDirContent(child);
                }
                // A directory is emptied first because delete fails on a non-empty one.
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Two decimals, half up: 1536 bytes gives "1.50KB", and anything under 1024 bytes
            // gives "0K".
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
