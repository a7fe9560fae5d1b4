/*
 * Checks both ways out of the launch advert screen. After a tap on the advert image, the home
 * screen opens, and home in turn opens the advert's web page. Left alone, the advert counts down,
 * finishes itself and opens home, which then starts nothing but the permission request.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** HOME-5: the launch advert (nothing in the app opens AdActivity, so the tests start there). */
public class AdActivityTest extends AppTestBase {

    @Test
    public void aTappedAdvertOpensTheHomeScreenAndThenItsPage() throws Exception {
        // AdActivity is built directly because no screen of the app leads to it.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The advert image and its click listener arrive asynchronously, so the test waits for
        // both before tapping.
        waitFor(() -> ad.findViewById(R.id.SingleAD).getVisibility() == View.VISIBLE
                && ad.findViewById(R.id.ad_imageview).hasOnClickListeners());
        ad.findViewById(R.id.ad_imageview).performClick();
        HomeActivity home = follow(ad);
        // The advert page is started by the home screen, not by AdActivity.
        AdShowActivity page = follow(home);
        assertEquals("http://wap.shop.example/mobile/adv-1.html",
                shadowOf((WebView) page.findViewById(R.id.ad_web)).getLastLoadedUrl());
    }

    @Test
    public void leftAloneTheAdvertCountsDownToTheHomeScreen() throws Exception {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // texts joins the view's text with "|" separators, which are removed before the countdown
        // is compared with 1.
        waitFor(() -> "1".equals(texts(ad.findViewById(R.id.galleryIndex_tv)).replace("|", "")));
        HomeActivity home = follow(ad);
        assertTrue(ad.isFinishing());
        settle();
        // Every activity started by home is drained; a null component marks the implicit
        // permission-request intent, so any named screen fails the test.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull("only the permission request, no advert page", next.getComponent());
        }
    }
}
