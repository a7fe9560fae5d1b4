package com.ta.utdid2.android.utils;

/**
 * Stand-in for the StringUtils helper of the utdid library (not served by any registry here).
 */
public class StringUtils {

    /** Whether s is null or has no characters. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
