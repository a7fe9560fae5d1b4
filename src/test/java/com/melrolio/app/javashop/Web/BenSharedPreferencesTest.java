/*
 * Checks that BenSharedPreferences keeps its values in the app's stored preferences, and that it
 * reads missing keys as defaults.
 */
package com.melrolio.app.javashop.Web;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BenSharedPreferencesTest {

    @Test
    public void storedValuesSurviveANewInstanceAndMissingOnesReadAsDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // One instance writes and a new one reads, so the value has to come from storage rather
        // than from instance fields.
        new BenSharedPreferences(app).putValue("mima", "secret");
        BenSharedPreferences prefs = new BenSharedPreferences(app);
        assertEquals("secret", prefs.getStringValue("mima"));
        // A key never written reads as an empty string, and the width reads as 0.
        assertEquals("", prefs.getStringValue("username"));
        assertEquals(0, prefs.getWidth());
        prefs.clearKey("mima");
        assertEquals("", prefs.getStringValue("mima"));
    }
}
