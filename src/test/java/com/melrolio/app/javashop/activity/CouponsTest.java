/*
 * Drives the coupon screens through Robolectric and checks both what the UI shows and the coupon
 * counts the data layer reports afterwards. Each test starts from launch or launchAs and waits for
 * the popup, list or toast that arrives asynchronously. It then clicks and checks again. popup()
 * always returns the latest popup window the shadow application recorded, so comparing it with a
 * saved reference tells whether another offer was opened. unused() reads the session's unused
 * coupon count through DataUtils, so claims are checked against stored data as well as the toast.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.fragment.CartFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons: COUP-1 (the platform's coupons on offer, shown once a launch, and their claim), COUP-2
 * (claim a store's coupon on a goods page), COUP-3 (my coupons by state).
 */
public class CouponsTest extends AppTestBase {

    /**
     * Returns the most recent popup the shadow application saw; it stays the same object after it
     * is dismissed until another popup opens, which is why the tests compare references.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the current session's unused coupon count from the result that Answer collects for
     * DataUtils.getBounsCount, so a call right after a claim toast sees the count after that
     * claim.
     */
    private static int unused() throws Exception {
        Answer<BounsCount> counts = new Answer<>();
        DataUtils.getBounsCount(counts);
        return counts.get().getData().getUnused_count();
    }

    @Test
    public void theLaunchOffersThePlatformsCouponsAndTheirClaimAsksAGuestToLogIn() throws Exception {
        HomeActivity home = launch();
        // The offer popup opens asynchronously after launch, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> popup() != null && popup().isShowing());
        ListView offered = (ListView) popup().getContentView().findViewById(R.id.lv_youhuijuan);
        // Two coupons are on offer; populateItems makes the ListView build its rows so getChildAt
        // can return them.
        assertEquals(2, offered.getAdapter().getCount());
        shadowOf(offered).populateItems();
        assertEquals("满100减10", text(offered.getChildAt(0), R.id.tv_youhuijuan_dapter_yaoqiu));
        assertEquals("最高减￥30.0", text(offered.getChildAt(1), R.id.tv_youhuijuan_dapter_shangjia));
        // A guest's claim closes the popup and opens LoginActivity instead of claiming anything.
        popup().getContentView().findViewById(R.id.tv_lingqu).performClick();
        assertFalse(popup().isShowing());
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void theOfferShowsOnceALaunchAndNotToAMemberWhoHasTheCoupons() throws Exception {
        HomeActivity lisi = launchAs("lisi", "654321");
        waitFor(() -> popup() != null && popup().isShowing());
        PopupWindow shown = popup();
        // Clicking this view dismisses the offer without claiming.
        shown.getContentView().findViewById(R.id.rl_youhuijuan).performClick();
        assertFalse(shown.isShowing());
        // the member leaves the app and comes back to it
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(lisi);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lisi);
        settle();
        assertTrue(popup() == shown);

        // A later login as demo, a member who already has the coupons, in the same launch still
        // opens no new popup.
        launchAs("demo", "123456");
        settle();
        assertTrue(popup() == shown);
    }

    @Test
    public void aMembersClaimGivesThemTheCouponsOnOfferOnce() throws Exception {
        launchAs("lisi", "654321");
        waitFor(() -> popup() != null && popup().isShowing());
        PopupWindow earlier = popup();
        // the app is started again while the first offer still shows
        launch();
        waitFor(() -> popup() != earlier && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_lingqu).performClick();
        waitFor(() -> ShadowToast.showedToast("领取成功"));
        // Claiming the two coupons on offer makes the unused count 2.
        assertEquals(2, unused());
        // Claiming again from the earlier popup is refused, and the count stays at 2 rather than
        // rising to 4.
        earlier.getContentView().findViewById(R.id.tv_lingqu).performClick();
        waitFor(() -> ShadowToast.showedToast("您已领取过优惠券"));
        assertEquals(2, unused());
    }

    @Test
    public void aStoresCouponIsClaimedOnceFromAGoodsPage() throws Exception {
        HomeActivity home = launchAs("lisi", "654321");
        // Opens goods 10 from the home tab; follow picks up the GoodsActivity that home started.
        homeTab(home).showGoods(10);
        GoodsActivity goods = follow(home);
        RecyclerView strip = (RecyclerView) goods.findViewById(R.id.bonus_list);
        // The goods page fills its coupon strip asynchronously with the store's single coupon.
        waitFor(() -> strip.getChildCount() == 1);
        assertEquals("500", text(strip.getChildAt(0), R.id.price));
        assertEquals("50", text(strip.getChildAt(0), R.id.downprice));
        strip.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.showedToast("领取成功"));
        // One claimed store coupon makes the count 1; the repeat click below is refused and leaves
        // it at 1.
        assertEquals(1, unused());
        strip.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.showedToast("您已领取过该优惠券"));
        assertEquals(1, unused());
    }

    @Test
    public void myCouponsAreCountedAndListedByState() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // Switches to the Me tab; settle lets it lay out before its coupon row is clicked.
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.bouns_rl).performClick();
        BounsActivity coupons = follow(home);
        ListView list = (ListView) coupons.findViewById(R.id.bouns_lv);
        // The list opens on the unused coupons, of which demo has one.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Each state's label carries its count in brackets: one unused, one used and one expired.
        assertEquals("未使用(1)", text(coupons.getWindow().getDecorView(), R.id.bouns_tv1));
        assertEquals("已使用(1)", text(coupons.getWindow().getDecorView(), R.id.bouns_tv2));
        assertEquals("已过期(1)", text(coupons.getWindow().getDecorView(), R.id.bouns_tv3));
        shadowOf(list).populateItems();
        assertEquals("满100元可用", text(list.getChildAt(0), R.id.mimAmount_tv));
        // Choosing the third state reloads the list with the expired coupon, whose row shows its
        // datagone view.
        coupons.findViewById(R.id.bouns_tv3).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        assertEquals("满50元可用", text(list.getChildAt(0), R.id.mimAmount_tv));
        assertTrue(list.getChildAt(0).findViewById(R.id.datagone).isShown());
    }

    @Test
    public void aGuestIsSentToLogInForTheirCoupons() throws Exception {
        HomeActivity home = launch();
        // A guest who taps the coupon row gets a login toast and is sent to LoginActivity;
        // nextScreen reads the activity the home screen started.
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.bouns_rl).performClick();
        assertTrue(ShadowToast.showedToast("请登录后操作"));
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }
}
