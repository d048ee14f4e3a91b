/*
 * Maps a pinyin string to the upper-case index letter used to group cities, with "#" for anything
 * outside A to Z.
 */
package com.selroza.ui.CitySelect.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Index letters of city pinyin, for grouping the city lists.
 */
public class PinyinUtils {

    /**
     * The first letter of the pinyin in upper case, e.g. "beijing" -> "B"; "#" when the pinyin is
     * empty or does not start with a letter.
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        // Locale.US keeps the upper-casing the same whatever the device language is.
        String c = pinyin.substring(0, 1).toUpperCase(Locale.US);
        return c.charAt(0) >= 'A' && c.charAt(0) <= 'Z' ? c : "#";
    }
}
