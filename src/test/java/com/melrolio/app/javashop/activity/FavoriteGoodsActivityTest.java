/*
 * Tests the favourites screen opened from the Me tab. It lists two favourites and opens one,
 * removes one through the confirmation dialog, and follows the empty screen's link back to the
 * home tab. row is shared with other tests because a Robolectric ListView has no child views until
 * populated. Removal is checked both on screen and in the list DataUtils returns afterwards.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** FAV-1 (list my favourite goods and open one) and FAV-2 (remove one). */
public class FavoriteGoodsActivityTest extends AppTestBase {

    private static FavoriteGoodsActivity favourites(HomeActivity home) throws Exception {
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.favorite_tv).performClick();
        return follow(home);
    }

    /**
     * Each call populates again, so after the adapter changes the row reflects the list as it is
     * now.
     */
    static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    @Test
    public void theFavouritesListTheGoodsAndOpenOne() throws Exception {
        FavoriteGoodsActivity screen = favourites(launchAs("demo", "123456"));
        ListView list = (ListView) screen.findViewById(R.id.favorite_lv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("智能手机 X1", ((TextView) row(list, 0).findViewById(R.id.name_tv)).getText().toString());
        View second = row(list, 1);
        assertEquals("纯棉圆领T恤", ((TextView) second.findViewById(R.id.name_tv)).getText().toString());
        // The row's item view carries the click that opens the goods page.
        second.findViewById(R.id.item).performClick();
        GoodsActivity goods = follow(screen);
        waitFor(() -> "纯棉圆领T恤".contentEquals(((TextView) goods.findViewById(R.id.name_tv)).getText()));
    }

    @Test
    public void aRemovedFavouriteLeavesTheList() throws Exception {
        FavoriteGoodsActivity screen = favourites(launchAs("demo", "123456"));
        ListView list = (ListView) screen.findViewById(R.id.favorite_lv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        row(list, 0).findViewById(R.id.delete_favgoods).performClick();
        // The positive button of the confirmation dialog carries out the removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("纯棉圆领T恤", ((TextView) row(list, 0).findViewById(R.id.name_tv)).getText().toString());

        Answer<Favorite> left = new Answer<>();
        // The first page of favourites from the data layer must now hold only goods 2, the
        // T-shirt.
        DataUtils.getFavoriteGoodsList(1, left);
        assertEquals(1, left.get().getData().size());
        assertEquals(2, left.get().getData().get(0).getGoods_id());
    }

    @Test
    public void anEmptyListLeadsBackToTheHomeTab() throws Exception {
        // lisi has no favourites, so the empty view shows with its button back to the shop.
        HomeActivity home = launchAs("lisi", "654321");
        FavoriteGoodsActivity screen = favourites(home);
        waitFor(() -> screen.findViewById(R.id.noData_ll).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.index_btn).performClick();
        settle();
        assertTrue(screen.isFinishing());
        // The button finishes the screen and turns the home pager to its first page, the home tab.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.main_viewpager)).getCurrentItem());
    }
}
