/*
 * A null-or-blank test for strings: null, "" and "  " all count as empty.
 */
package com.selroza.util;

/**
 * 文本工具
 */
public class TextUtil {

    /**
     * null 或只含空白即为空
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
