/*
 * True for null, empty, or text made only of characters that trim strips.
 */
package com.kj.voice.de_utils;

public class De_StringUtil {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
