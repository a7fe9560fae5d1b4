/*
 * Checks the followed-stores screen reached from demo's Me tab. The list holds a single store;
 * tapping its row opens that store's page. The row's delete button plus the dialog's confirm
 * removes the follow both on screen and at the shop. followedStores is the shared way in, and each
 * test waits for the adapter count before touching rows, since the list fills later.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.LoveStoreModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** FAV-3 (list the followed stores and open one) and FAV-4 from the list (unfollow one). */
public class MyFvaShoreActivityTest extends AppTestBase {

    /**
     * The Me tab is shown and settled before favorite_shop is tapped, so the entry is on screen
     * when clicked.
     */
    private static MyFvaShoreActivity followedStores() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.favorite_shop).performClick();
        return follow(home);
    }

    @Test
    public void theFollowedStoresListAndOpenOne() throws Exception {
        MyFvaShoreActivity screen = followedStores();
        ListView list = (ListView) screen.findViewById(R.id.taglist);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = FavoriteGoodsActivityTest.row(list, 0);
        assertEquals("优品数码", ((TextView) row.findViewById(R.id.store_name)).getText().toString());
        // Tapping the row's content area opens ShopActivity, whose store name loads later, hence
        // the wait.
        row.findViewById(R.id.content).performClick();
        ShopActivity store = follow(screen);
        waitFor(() -> "优品数码".contentEquals(((TextView) store.findViewById(R.id.store_name)).getText()));
    }

    @Test
    public void aStoreUnfollowedFromTheListLeavesIt() throws Exception {
        MyFvaShoreActivity screen = followedStores();
        ListView list = (ListView) screen.findViewById(R.id.taglist);
        waitFor(() -> list.getAdapter().getCount() == 1);
        FavoriteGoodsActivityTest.row(list, 0).findViewById(R.id.delete_favgoods).performClick();
        // Unfollowing asks first; the positive button of the latest AlertDialog confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "取消关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // With its only store gone the list is empty and noData shows; getFavData then proves the
        // follow was removed at the shop too.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
        Answer<LoveStoreModel> left = new Answer<>();
        DataUtils.getFavData(1, left);
        assertEquals(0, left.get().getData().size());
    }
}
