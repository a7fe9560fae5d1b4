/*
 * Checks starting the app from the launcher: logged out it lands on the home page with no member,
 * and with a stored login it logs in on its own. The second launch depends on the first part's
 * DataUtils login and on the password stored under "mima" in BenSharedPreferences.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;

/** HOME-1: the start from the launcher, logged out and with a stored login. */
public class LoadActivityTest extends AppTestBase {

    @Test
    public void theStartReachesTheHomeTabLoggedOutAndWithAStoredLogin() throws Exception {
        HomeActivity home = launch();
        // Page 0 of the main pager is the home tab, whose WebView loads the mobile index page.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertEquals("http://wap.shop.example//mobile/index.html",
                shadowOf((WebView) home.findViewById(R.id.home_frag_webview)).getLastLoadedUrl());
        // No member is set without a stored login.
        assertNull(Application.userMember);

        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "123456", login);
        login.get();
        // The DataUtils login and the password put under "mima" are what the next launch uses to
        // log in as demo.
        BenSharedPreferences.getInstance(home).putValue("mima", "123456");
        launch();
        assertEquals("demo", Application.userMember.getData().getUsername());
    }
}
