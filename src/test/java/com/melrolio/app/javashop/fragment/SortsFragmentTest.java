/*
 * Checks the categories tab and the goods lists reached from it or from a home-page tag. sortsTab
 * launches the main screen and switches to the categories tab. Clicks on the left list swap the
 * subcategory groups shown on the right. A subcategory or tag opens a goods list titled by its
 * name.
 */
package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.GridView;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** CAT-1: the categories tab; CAT-2: a subcategory's or a home-page tag's goods list. */
public class SortsFragmentTest extends AppTestBase {

    private static HomeActivity sortsTab() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.sorts_lay).performClick();
        settle();
        return home;
    }

    @Test
    public void theCategoriesBrowseFromTopToSubcategories() throws Exception {
        HomeActivity home = sortsTab();
        ListView left = (ListView) home.findViewById(R.id.sorts_frag_left);
        ListView right = (ListView) home.findViewById(R.id.sorts_frag_reght);
        assertEquals("服装|数码|食品|领券专区|", texts(left));
        assertEquals("女装|连衣裙|T恤|男装|衬衫|裤子|", texts(right));
        // Picking the second top category must replace the right list with that category's groups.
        left.performItemClick(left.getChildAt(1), 1, 1);
        settle();
        assertEquals("手机通讯|手机|耳机|", texts(right));
    }

    @Test
    public void aSubcategoryOpensItsGoods() throws Exception {
        HomeActivity home = sortsTab();
        ListView right = (ListView) home.findViewById(R.id.sorts_frag_reght);
        // Right row 1 is the second group, and its grid item 0 is that group's first subcategory.
        // The list it opens must show only that name as its search text, and only that
        // subcategory's goods.
        GridView men = (GridView) right.getChildAt(1).findViewById(R.id.sorts_right_item1_gridview);
        men.performItemClick(men.getChildAt(0), 0, 0);
        GoodsListActivity list = follow(home);
        assertEquals("衬衫|", texts(list.findViewById(R.id.goodlist_sech_textview)));
        assertEquals("商务长袖衬衫|￥159.00|18人已购买|", texts(list.findViewById(R.id.goodlist_recycle)));

        // The home screen made anew (turned, or opened again after paying) opens no list by itself.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // Every activity the new home screen started is drained, and none may name a component, so
        // creation alone opens no goods list or other explicit screen.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void aTagOfTheHomePageOpensItsGoods() throws Exception {
        HomeActivity home = launch();
        // The home page must carry this tag link; calling Getinlist with the same arguments opens
        // category 3's goods, titled by the tag name.
        assertTrue(page("http://wap.shop.example//mobile/index.html").contains("javascript:app.Getinlist(3,'食品')"));
        homeTab(home).Getinlist(3, "食品");
        GoodsListActivity list = follow(home);
        assertEquals("食品|", texts(list.findViewById(R.id.goodlist_sech_textview)));
        assertEquals("明前龙井 250g|￥198.00|40人已购买|东北松子 500g|￥68.00|260人已购买|",
                texts(list.findViewById(R.id.goodlist_recycle)));
    }
}
