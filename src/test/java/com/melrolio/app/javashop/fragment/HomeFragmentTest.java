/*
 * Drives the home tab's web page and the bridge methods its javascript links call, checking the
 * screen each call opens. Each test first checks that the loaded page carries the link, then calls
 * the same method on the fragment directly. That way a link the page no longer carries fails the
 * test even when the method still works. Other tests cover the title bar against the scroll
 * offset, the pull to reload, and the login gate on orders.
 */
package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** HOME-2: the shop home page, the links it follows through the app's bridge, its refresh and title bar. */
public class HomeFragmentTest extends AppTestBase {

    @Test
    public void theHomePageLinksOpenGoodsListsAndTabs() throws Exception {
        HomeActivity home = launch();
        HomeFragment tab = homeTab(home);
        WebView web = (WebView) home.findViewById(R.id.home_frag_webview);
        // The page text is fetched for whatever URL the web view last loaded, so the link checks
        // follow the page the fragment really showed.
        String html = page(shadowOf(web).getLastLoadedUrl());

        assertTrue(html.contains("javascript:app.showGoods(9)"));
        tab.showGoods(9);
        GoodsActivity goods = follow(home);
        assertTrue(texts(goods.findViewById(R.id.name_tv)).contains("智能手机 X1"));

        assertTrue(html.contains("javascript:app.showBrand(3)"));
        tab.showBrand(3);
        String brand = texts(follow(home).findViewById(R.id.goodlist_recycle));
        // Both brand-3 goods must appear and the phone must not, so a list that ignores the brand
        // filter fails; the whole list text is the failure message.
        assertTrue(brand, brand.contains("东北松子 500g") && brand.contains("特价坚果礼盒") && !brand.contains("智能手机 X1"));

        assertTrue(html.contains("javascript:app.showList(21)"));
        tab.showList(21);
        GoodsListActivity list = follow(home);
        assertEquals("搜索到的商品", texts(list.findViewById(R.id.goodlist_sech_textview)).replace("|", ""));
        assertEquals("蓝牙耳机 Pro|￥399.00|45人已购买|智能手机 X1|￥2999.00|12人已购买|",
                texts(list.findViewById(R.id.goodlist_recycle)));

        assertTrue(html.contains("javascript:app.changeTab(2)"));
        tab.changeTab(2);
        settle();
        // Bridge tab numbers run one ahead of pager indexes: changeTab(2) is expected to land on
        // pager item 1.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_viewpager)).getCurrentItem());

        assertTrue(html.contains("javascript:app.changeTab(4)"));
        tab.changeTab(4);
        // Tab 4 is recognised by the Me tab's not-logged-in panel, which only shows once that page
        // is laid out, hence the wait.
        waitFor(() -> home.findViewById(R.id.notLogin_ll) != null && home.findViewById(R.id.notLogin_ll).isShown());
    }

    @Test
    public void theTitleBarTakesABackgroundOnceScrolledAndAPullReloads() throws Exception {
        HomeActivity home = launch();
        WebView web = (WebView) home.findViewById(R.id.home_frag_webview);
        web.scrollTo(0, 300);
        settle();
        assertEquals(R.drawable.jianbain,
                shadowOf(home.findViewById(R.id.main_titlebar).getBackground()).getCreatedFromResId());
        web.scrollTo(0, 0);
        settle();
        // Back at the top, the background is a plain ColorDrawable of colour 0, which is fully
        // transparent.
        assertEquals(0, ((ColorDrawable) home.findViewById(R.id.main_titlebar).getBackground()).getColor());

        // Loading a blank page first means the wait below can only pass if the pull itself loads
        // the home URL again.
        web.loadUrl("about:blank");
        pull(home.findViewById(R.id.home_frag_refresh), 600);
        waitFor(() -> "http://wap.shop.example//mobile/index.html".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void myOrdersNeedALogin() throws Exception {
        HomeActivity home = launch();
        homeTab(home).myorder();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(home) instanceof LoginActivity);

        home = launchAs("demo", "123456");
        homeTab(home).myorder();
        assertTrue(follow(home) instanceof MyOrderActivity);
    }
}
