/*
 * Checks the home screen's bottom tabs and Back handling, and the update dialog offered at start.
 * The first test fills demo's cart before launching, so the cart tab's badge shows the count taken
 * from that cart. The second lowers the installed version code so the start-up check finds a newer
 * release, then follows the dialog to the download manager.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.fragment.CartFragmentTest;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** HOME-3: the bottom tabs, the cart tab's count and Back; HOME-4: the update offered at the start. */
public class HomeActivityTest extends AppTestBase {

    @Test
    public void theTabsSwitchTheCartTabCountsAndBackLeavesFromTheHomeTab() throws Exception {
        // Demo logs in through DataUtils before CartFragmentTest.add puts items in the cart; the
        // launched home screen's badge must then read 3.
        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "123456", login);
        login.get();
        CartFragmentTest.add(12, 3, 0);
        HomeActivity home = launchAs("demo", "123456");
        assertEquals("3|", texts(home.findViewById(R.id.tv_num)));
        ViewPager pager = (ViewPager) home.findViewById(R.id.main_viewpager);
        // The tabs are tapped in page order 1 to 4 and then home; (i + 1) % 5 maps the last tap, i
        // = 4, back to page 0.
        int[] tabs = {R.id.sorts_lay, R.id.scroll_lay, R.id.cart_lay, R.id.person_lay, R.id.home_lay};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            settle();
            assertEquals((i + 1) % 5, pager.getCurrentItem());
        }
        home.findViewById(R.id.cart_lay).performClick();
        settle();
        // Back on a non-home tab returns to the home page instead of leaving.
        home.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // On the home page, the first Back only shows the press-again toast; the second starts an
        // intent with the home category, leaving for the launcher.
        home.onBackPressed();
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        Intent desk = shadowOf(home).getNextStartedActivity();
        assertTrue(desk.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void anOlderAppIsOfferedTheNewVersionAndDownloadsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Version code 0 makes any released version newer, so the start-up check must offer the
        // update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新的版本发布", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button must queue exactly one download request for the app package URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("http://wap.shop.example/download/app.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }
}
