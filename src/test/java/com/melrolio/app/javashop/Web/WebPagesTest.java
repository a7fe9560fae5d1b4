/*
 * Each test logs in through launchAs, goes to the Me tab, taps an entry and uses follow to get the
 * web screen it opened. It then asserts the address that screen handed to its WebView. Next it
 * calls a bridge method directly, as the page's own link would, and checks the screen that opens
 * and the data that screen loads from the test server. The address checks read Robolectric's
 * record of loadUrl, because no page is ever fetched.
 */
package com.melrolio.app.javashop.Web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.FenXiangYaoQinMaActivity;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Member;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * The web pages of the Me tab: the store back office (WEB-3), the member centre (WEB-4), the
 * distribution and invite pages with the invite QR code's share (WEB-5). Robolectric loads no
 * page, so each test checks the address a page is asked to load and calls the bridge ("app") as
 * the page's links do.
 */
public class WebPagesTest extends AppTestBase {

    /** The start for a member whose login the app remembers, on the Me tab. */
    private static HomeActivity meTab(String username, String password) throws Exception {
        // Logging in first matters: the member entries of the Me tab behave differently without a
        // remembered login, as the last test shows.
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        // Settling lets the tab switch finish before the caller taps anything on the Me page.
        settle();
        return home;
    }

    private static String loaded(WebView web) {
        // Robolectric's shadow keeps the last URL passed to loadUrl; this is what a test can
        // check, since nothing is rendered.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** WEB-3 */
    @Test
    public void theStoreEntryOpensTheBackOfficeWhoseLinksOpenTheShop() throws Exception {
        HomeActivity home = meTab("demo", "123456");
        // For this member the store entry carries the store-management label, so tapping it leads
        // to the back office.
        assertEquals("店铺管理", ((TextView) home.findViewById(R.id.tv_person_lijikaidian)).getText().toString());
        home.findViewById(R.id.ll_person_mystore).performClick();
        GuanLiDianPuActivityWeb page = follow(home);
        // The page address carries the logged-in username as uname.
        assertEquals("https://mobile.shop.example/store/manage.html?uname=demo",
                loaded((WebView) page.findViewById(R.id.guanlidianpu_web_webview)));

        // Calling the bridge method directly does what the page's link would do; the goods list
        // that opens must then receive four items from the test server.
        page.showBrand(2);
        GoodsListActivity list = follow(page);
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goodlist_recycle);
        // The list fills asynchronously, so the count is polled rather than read once.
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        page.myorder();
        MyOrderActivity orders = follow(page);
    }

    /** WEB-4 */
    @Test
    public void theMemberCentreOpensItsPageWhoseLinksOpenTheCategories() throws Exception {
        HomeActivity home = meTab("demo", "123456");
        home.findViewById(R.id.huiyuan_rl).performClick();
        HuiYuanZhongxinActivityWeb page = follow(home);
        // Unlike the store page, the member centre's address carries no username.
        assertEquals("https://mobile.shop.example/member/center.html",
                loaded((WebView) page.findViewById(R.id.huiyuan_web_webview)));

        page.showList(2);
        GoodsListActivity list = follow(page);
        // The list opened from this page shows the search-results header, and its goods arrive
        // later, so the test waits for two of them.
        assertEquals("搜索到的商品", ((TextView) list.findViewById(R.id.goodlist_sech_textview)).getText().toString());
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goodlist_recycle);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
    }

    /** WEB-5 */
    @Test
    public void theDistributionAndInvitePagesOpenForTheMemberAndTheInviteCodeIsShared() throws Exception {
        meTab("demo", "123456");
        // After the login in meTab, the member data, including the distribution and invite page
        // addresses, is reachable through Application.userMember.
        Member.DataBean member = Application.userMember.getData();
        // Both screens are started here directly, with the url and username extras; nothing in the
        // Me tab is tapped to reach them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenXiaoGuanliActivityWeb.class)
                .putExtra("url", member.getFenxiaoUrl()).putExtra("username", member.getUsername());
        FenXiaoGuanliActivityWeb distribution = Robolectric.buildActivity(FenXiaoGuanliActivityWeb.class, intent).setup().get();
        // The screen appends uname to the url extra before loading it.
        assertEquals("https://mobile.shop.example/member/distribution.html?uname=demo",
                loaded((WebView) distribution.findViewById(R.id.fenxiao_web_webview)));
        distribution.showGoods(6);
        GoodsActivity goods = follow(distribution);
        // getText returns a CharSequence, so contentEquals compares it; the wait covers the goods
        // screen loading the details for id 6.
        waitFor(() -> "明前龙井 250g".contentEquals(((TextView) goods.findViewById(R.id.name_tv)).getText()));

        intent = new Intent(RuntimeEnvironment.getApplication(), YaoQinKaiDianActivityWeb.class)
                .putExtra("url", member.getInviteUrl()).putExtra("username", member.getUsername());
        YaoQinKaiDianActivityWeb invite = Robolectric.buildActivity(YaoQinKaiDianActivityWeb.class, intent).setup().get();
        String url = loaded((WebView) invite.findViewById(R.id.yaoqing_web_webview));
        // The invite address keeps its code parameter and gets uname appended after it.
        assertEquals("https://wap.shop.example/mobile/invite-store.html?code=A10001&uname=demo", url);

        String qr = "http://img.shop.example/statics/qrcode/invite-A10001.png";
        // The served invite page really contains this shareQRCode call, so calling the method
        // directly below matches what a tap on the page does.
        assertTrue(serverCall("mobile/invite-store.html?code=A10001").contains("app.shareQRCode('" + qr + "')"));
        invite.shareQRCode(qr);
        FenXiangYaoQinMaActivity share = follow(invite);
        // lastShown is cleared first so that the assertion below can only see the share started by
        // this click.
        OnekeyShare.lastShown = null;
        share.findViewById(R.id.iv_fenxiangyaoqingma_share).performClick();
        assertEquals(qr, OnekeyShare.lastShown.get("imageUrl"));
    }

    /** WEB-4: the member centre needs a login; a tab link of a page closes it and turns the home tab. */
    @Test
    public void theMemberCentreAsksForALoginAndItsTabLinksTurnTheHomeTab() throws Exception {
        // launch starts the app with no remembered login.
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.huiyuan_rl).performClick();
        // Without a login, the member-centre entry shows a please-log-in toast and opens the login
        // screen instead of the page.
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        LoginActivity login = follow(home);

        // A fresh launch with a login replaces the first home screen for the rest of the test.
        home = meTab("demo", "123456");
        home.findViewById(R.id.huiyuan_rl).performClick();
        HuiYuanZhongxinActivityWeb page = follow(home);
        // A tab link closes the page, and the test expects tab 3 to turn the home pager to item 2.
        page.changeTab(3);
        settle();
        assertTrue(page.isFinishing());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_viewpager)).getCurrentItem());
    }
}
