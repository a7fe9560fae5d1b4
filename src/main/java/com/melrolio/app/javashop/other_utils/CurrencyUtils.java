/*
 * Rounds doubles half up to a chosen number of decimals through BigDecimal.
 */
package com.melrolio.app.javashop.other_utils;

import java.math.BigDecimal;

/**
 * Number helpers for amounts and scores.
 */
public class CurrencyUtils {

    /**
     * value rounded half up to scale decimals, e.g. round(4.85, 1) gives 4.9.
     */
    public static double round(double value, int scale) {
        // Double.toString gives the shortest decimal text, so 4.85 is rounded as 4.85 and gives
        // 4.9; new BigDecimal(4.85) would hold the slightly smaller binary value and give 4.8.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
