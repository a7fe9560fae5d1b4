/*
 * Checks the points shop opened from the home page: its goods grouped by category with their
 * points prices, a category's "more" page with its grid, and the points goods screen opened from
 * that page. The shop is opened by calling integral_mall on the home tab after checking that the
 * home page's HTML calls it.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;

/** PTS-5: the points shop from the home page, by category, and a category's "more" page. */
public class JiFenShopActivityTest extends AppTestBase {

    @Test
    public void thePointsShopListsItsGoodsByCategoryAndACategoryPageOpensAGoodsItem() throws Exception {
        HomeActivity home = launch();
        // The home page is fetched from the URL its WebView loaded, since the WebView under
        // Robolectric runs no script.
        String html = page(shadowOf((WebView) home.findViewById(R.id.home_frag_webview)).getLastLoadedUrl());
        assertTrue(html.contains("javascript:app.integral_mall()"));
        homeTab(home).integral_mall();
        JiFenShopActivity shop = follow(home);
        ListView cats = (ListView) shop.findViewById(R.id.lv_jifenshop_activity_list);
        // The list is filled asynchronously; two rows are the two categories.
        waitFor(() -> cats.getChildCount() == 2);
        // The rows list each category name, its more link, then each goods name and price; the
        // redeem labels are removed first.
        assertEquals("食品茶饮|更多 >|东北松子 500g|68.0积分|明前龙井 250g|198.0积分|数码配件|更多 >|"
                + "快充数据线|29.0积分|无线充电器|89.0积分|蓝牙耳机 Pro|399.0积分|", texts(cats).replace("兑换|", ""));

        // The name row of the second category opens its details page, titled with that category.
        cats.getChildAt(1).findViewById(R.id.rl_jifenshop_adapter_name).performClick();
        JiFenShopDetailsActivity digital = follow(shop);
        assertEquals("数码配件", JiFenActivityTest.text(digital, R.id.title_tv));
        GridView grid = (GridView) digital.findViewById(R.id.gv_jifenshopdetails_activity_list);
        waitFor(() -> grid.getChildCount() == 3);
        // Child 1 of the three digital goods is the wireless charger, priced 89.0 points.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        JiFenGoodsActivity goods = follow(digital);
        View name = goods.findViewById(R.id.name_tv);
        waitFor(() -> "无线充电器|".equals(texts(name)));
        assertEquals("89.0积分立即兑换", JiFenActivityTest.text(goods, R.id.tv_jifengood_act));
        // Opening from the category page stores point tag 0, as from my points' grid.
        assertEquals(0, Application.get("pointtag", false));
    }
}
