/*
 * Checks that DateUtils turns the Chinese date text into epoch seconds and back, that the dashed
 * format gives the same seconds, and that unparseable text gives null.
 */
package com.melrolio.app.javashop.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void chineseDateTextRoundTripsThroughEpochSeconds() {
        String seconds = new DateUtils().data("2017年07月14日10时40分05秒");
        // times takes milliseconds, hence the three appended zeros.
        assertEquals("2017年07月14日10时40分05秒", DateUtils.times(seconds + "000"));
        assertEquals(seconds, DateUtils.dataOne("2017-07-14 10:40:05"));
        assertNull(new DateUtils().data("not a date"));
    }
}
