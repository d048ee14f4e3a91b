/*
 * Holds shared hex colour strings for filter clicks, the bottom tab and buttons.
 */
package com.selroza.util;

public class UiUtil {
    public static String cinemaFilterClick ="#704DA9";
    public static String tabBottomColor = "#704DA9";
    public static String btColor = "#946EF2";
}
