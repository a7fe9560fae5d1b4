/*
 * Checks one category's goods list: the price and sales sort buttons, the filter drawer with its
 * price range dialog, the switch from list to grid, and opening a goods item from the grid.
 * Category 1 holds four goods, and every step asserts their names in the order shown.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** CAT-5: sort and filter a goods list, switch it to a grid and open a goods item. */
public class GoodsListActivityTest extends AppTestBase {

    /**
     * Strips the price fields ("￥…|") and the bought-count fields ("N人已购买|") from the list texts,
     * so only the names and their order are left.
     */
    private static String names(GoodsListActivity list) {
        return texts(list.findViewById(R.id.goodlist_recycle)).replaceAll("￥[^|]*\\||\\d+人已购买\\|", "");
    }

    @Test
    public void aListSortsFiltersAndTurnsIntoAGrid() throws Exception {
        HomeActivity home = launch();
        homeTab(home).showList(1);
        GoodsListActivity list = follow(home);
        assertEquals("休闲直筒裤|商务长袖衬衫|纯棉圆领T恤|夏季碎花连衣裙|", names(list));
        // The first price tap sorts ascending and the second reverses it; the sales tap then gives
        // its own order.
        list.findViewById(R.id.orderPrice_tv).performClick();
        settle();
        assertEquals("纯棉圆领T恤|夏季碎花连衣裙|休闲直筒裤|商务长袖衬衫|", names(list));
        list.findViewById(R.id.orderPrice_tv).performClick();
        settle();
        assertEquals("商务长袖衬衫|休闲直筒裤|夏季碎花连衣裙|纯棉圆领T恤|", names(list));
        list.findViewById(R.id.orderSales_tv).performClick();
        settle();
        assertEquals("纯棉圆领T恤|夏季碎花连衣裙|休闲直筒裤|商务长袖衬衫|", names(list));

        list.findViewById(R.id.orderFilter_tv).performClick();
        drawFrames(list);
        ListView filters = (ListView) list.findViewById(R.id.filter_lv);
        assertEquals("分类：全部|品牌：全部|价格：全部|", texts(filters));
        // Row 2 is the price filter; it opens a dialog whose item 2 is the 100–200 range, which
        // drops the cheapest of the four goods.
        filters.performItemClick(filters.getChildAt(2), 2, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        settle();
        assertEquals("分类：全部|品牌：全部|价格：100-200元|", texts(filters));
        assertEquals("夏季碎花连衣裙|休闲直筒裤|商务长袖衬衫|", names(list));
        // Back closes the filter drawer before the list-type button is tapped.
        list.onBackPressed();
        drawFrames(list);

        list.findViewById(R.id.goodlist_lay).performClick();
        settle();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.goodlist_recycle);
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        // In the grid, child 1 is the second goods in the current order, and the goods screen it
        // opens must show that name.
        recycler.getChildAt(1).performClick();
        assertEquals("休闲直筒裤|", texts(follow(list).findViewById(R.id.name_tv)));
    }
}
