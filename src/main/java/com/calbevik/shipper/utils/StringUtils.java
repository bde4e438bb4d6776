/*
 * Null-tolerant string helpers for emptiness tests, defaults, truncation, number parsing and
 * random ids.
 */
package com.calbevik.shipper.utils;

import java.util.UUID;

public class StringUtils {

    /**
     * null 或只含空白视为空
     */
    public static boolean isEmpty(String str) {
        // Trimming removes characters up to U+0020, so "   " counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null 返回 ""
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 截取前 length 个字符；null 返回 ""
     */
    public static String subString(String str, int length) {
        if (str == null) {
            return "";
        }
        // A length of 0 gives ""; a negative length makes substring throw.
        return str.length() > length ? str.substring(0, length) : str;
    }

    /**
     * 转为 double，空或格式不对时为 0
     */
    public static double conversionTypeDouble(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            // The value is trimmed first, so " 3.5 " gives 3.5, while "3,5" falls through to 0.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getUUID() {
        // A random version-4 UUID: 36 characters including hyphens.
        return UUID.randomUUID().toString();
    }
}
