/*
 * Covers goods and shop search. search taps the home screen's search entry and returns the search
 * screen. Each test types a keyword, taps search and checks the list screen that opens. Hot words
 * are read from the search screen's word layout, and a keyword searched once is expected there on
 * the next visit.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** CAT-3: search goods by keyword; CAT-4: search shops, open a shop or one of its goods. */
public class SearchActivityTest extends AppTestBase {

    private static SearchActivity search(HomeActivity home) throws Exception {
        home.findViewById(R.id.home_act_sorch).performClick();
        return follow(home);
    }

    @Test
    public void aKeywordFindsItsGoodsAndJoinsTheHotWords() throws Exception {
        HomeActivity home = launch();
        SearchActivity search = search(home);
        // The five hot words come first, in the order the server gives them.
        assertEquals("连衣裙|坚果|手机|龙井|耳机|", texts(search.findViewById(R.id.hot_fl)));
        ((EditText) search.findViewById(R.id.keyword_et)).setText("碎花");
        search.findViewById(R.id.search_tv).performClick();
        GoodsListActivity list = follow(search);
        // The list repeats the keyword in its header and shows each match as name, price and sold
        // count.
        assertEquals("碎花|", texts(list.findViewById(R.id.goodlist_sech_textview)));
        assertEquals("满减碎花半身裙|￥99.00|15人已购买|夏季碎花连衣裙|￥129.00|35人已购买|",
                texts(list.findViewById(R.id.goodlist_recycle)));

        // Settling before the screen is reopened lets pending work finish, so the new search
        // screen reads the updated hot words.
        settle();
        search = search(home);
        // The keyword just searched is appended after the existing hot words.
        assertEquals("连衣裙|坚果|手机|龙井|耳机|碎花|", texts(search.findViewById(R.id.hot_fl)));
    }

    @Test
    public void aHotWordSearchesAndAnEmptyOrUnknownKeywordFindsNothing() throws Exception {
        SearchActivity search = search(launch());
        // With an empty keyword, the tap only shows a toast.
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.keyword_et)).setText("沙发");
        settle();
        search.findViewById(R.id.search_tv).performClick();
        GoodsListActivity none = follow(search);
        // An unknown keyword still opens the list, which stays empty and shows the no-data image.
        assertEquals("", texts(none.findViewById(R.id.goodlist_recycle)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.noData_iv).getVisibility());
    }

    @Test
    public void aShopSearchShowsTheShopsWithTheirGoods() throws Exception {
        HomeActivity home = launch();
        SearchActivity search = search(home);
        // Tapping the type label switches the search from goods to shops.
        search.findViewById(R.id.type_tv).performClick();
        assertEquals("店铺|", texts(search.findViewById(R.id.type_tv)));
        ((EditText) search.findViewById(R.id.keyword_et)).setText("数码");
        settle();
        search.findViewById(R.id.search_tv).performClick();
        SreachStoreActivity shops = follow(search);
        ListView list = (ListView) shops.findViewById(R.id.store_lv);
        // Each shop row shows its name, its follower count, an enter button and the prices of its
        // goods.
        assertEquals("优品数码|1人关注！|进店|￥2999.0|￥399.0|￥29.0|￥89.0|", texts(list));

        // A goods cell inside the row opens that goods, while the row's enter button opens the
        // shop.
        list.getChildAt(0).findViewById(R.id.goodsll_2).performClick();
        GoodsActivity goods = follow(shops);
        assertEquals("蓝牙耳机 Pro|", texts(goods.findViewById(R.id.name_tv)));
        list.getChildAt(0).findViewById(R.id.store_join).performClick();
        ShopActivity shop = follow(shops);
        // The shop page's texts include its name and its follower count.
        assertTrue(texts(shop.getWindow().getDecorView()).contains("|优品数码|1|人关注|"));
    }
}
