/*
 * Builds a Uri for a file, using FileProvider from Android 7.0 onward and a plain file Uri before
 * that.
 */
package com.selroza.util;

import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class UriUtils {

    /**
     * Throws so the class only serves as a holder of static helpers.
     */
    private UriUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 根据文件获取uri
     * for 7.0
     *
     * @param file The file.
     * @return the uri of file
     */
    public static Uri getUriForFile(final File file) {
        if (file == null) return null;
        // From Android N, sharing file Uris with other apps raises an error, so a content Uri is
        // built; the authority must match a provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = BaseUtils.getApp().getPackageName() + ".utils.provider";
            return FileProvider.getUriForFile(BaseUtils.getApp(), authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }

}
