/*
 * Opens the coupon-campaign goods screen through the home tab's entry and checks the campaign
 * tabs, each tab's goods, the switch from list to grid, and opening an item.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;

/** CAT-5, the coupon-campaign goods: a tab per campaign category, list or grid. */
public class YouhuiJuanGoodsListactivityTest extends AppTestBase {

    @Test
    public void theCampaignTabsShowTheirGoodsAsAListOrAGrid() throws Exception {
        HomeActivity home = launch();
        // The home web page must call the app's getCoupon bridge, which the test then calls
        // directly on the home tab.
        assertTrue(page("http://wap.shop.example//mobile/index.html").contains("javascript:app.getCoupon()"));
        homeTab(home).getCoupon();
        YouhuiJuanGoodsListactivity coupons = follow(home);
        RecyclerView recycler = (RecyclerView) coupons.findViewById(R.id.youhui_goodlist_recycle);
        assertEquals("满减碎花半身裙|￥99.00|15人已购买|", texts(recycler));
        assertEquals("满减专区|特价专区|新人专享|品牌特惠|",
                texts((View) coupons.findViewById(R.id.youhui_orderDefault).getParent()));
        withText(coupons.getWindow().getDecorView(), "新人专享").performClick();
        settle();
        assertEquals("快充数据线|￥29.00|300人已购买|", texts(recycler));

        // This view switches the recycler to a grid layout; settle applies it before the check.
        coupons.findViewById(R.id.youhui_goodlist_lay).performClick();
        settle();
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        recycler.getChildAt(0).performClick();
        assertEquals("快充数据线|", texts(follow(coupons).findViewById(R.id.name_tv)));
    }
}
