/*
 * Opens both home-page zones through the home tab's prefecture() and zhuanqu() bridge calls, after
 * checking that the served page links to them. It then reads each zone screen's whole text in
 * order. For the 9.9 zone it also waits for the banner image to load and checks that tapping the
 * second grid cell opens that item.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;

/** CAT-6: the 9.9 zone and the special zone of the home page, each a banner and a goods grid. */
public class NineGoodsActivityTest extends AppTestBase {

    @Test
    public void theZonesShowTheirGoodsAndOpenThem() throws Exception {
        HomeActivity home = launch();
        String html = page("http://wap.shop.example//mobile/index.html");
        assertTrue(html.contains("javascript:app.prefecture()") && html.contains("javascript:app.zhuanqu()"));
        homeTab(home).prefecture();
        NineGoodsActivity nine = follow(home);
        // The |-joined string lists the back label, the zone title, then each good's name and
        // price in grid order.
        assertEquals("返回|天天特价|快充数据线|￥29.0|纯棉圆领T恤|￥59.0|", texts(nine.getWindow().getDecorView()));
        ImageView banner = (ImageView) nine.findViewById(R.id.iv_ninegoods_activity_heard);
        waitFor(() -> banner.getDrawable() != null);
        GridView grid = (GridView) nine.findViewById(R.id.gv_ninegoods_activity);
        // Position 1 is the second cell, the T-shirt, so the opened goods screen must name it.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("纯棉圆领T恤|", texts(follow(nine).findViewById(R.id.name_tv)));

        homeTab(home).zhuanqu();
        NineGoodsActivity special = follow(home);
        assertEquals("返回|18块便宜购|特价坚果礼盒|￥128.0|满减碎花半身裙|￥99.0|无线充电器|￥89.0|",
                texts(special.getWindow().getDecorView()));
    }
}
