/*
 * Opens a store's page in several ways: from the Me tab's followed stores, from a favourite goods
 * item, from the member's own store, or built directly for a storeid put in Application. Tests
 * then follow and unfollow the store, sort its goods and switch them to a grid, browse its
 * category dialog, search its goods, read its details and share its card. names() lays the goods
 * list out on a large area before reading it, and tap() and category() reach rows through
 * FavoriteGoodsActivityTest.row.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.LoveStoreModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * A store's page: STO-1 (open it), FAV-4 (follow and unfollow it), STO-2 (its goods, sorted, as a
 * list or a grid), STO-3 (its categories and its goods search), STO-4 (its details) and STO-5
 * (share its card to WeChat).
 */
public class ShopActivityTest extends AppTestBase {

    /** The member's first followed store (优品数码), opened from the Me tab's followed stores. */
    private static ShopActivity followedStore() throws Exception {
        // Goes through the Me tab; settle lets the tab switch finish before favorite_shop is
        // tapped.
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.favorite_shop).performClick();
        MyFvaShoreActivity stores = follow(home);
        ListView list = (ListView) stores.findViewById(R.id.taglist);
        // Rows load asynchronously, so row 0 is tapped only after the adapter reports at least one
        // store.
        waitFor(() -> list.getAdapter().getCount() > 0);
        FavoriteGoodsActivityTest.row(list, 0).findViewById(R.id.content).performClick();
        return follow(stores);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The names of the goods rows that the list shows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        // The RecyclerView creates child views only for rows that fit its laid-out area, so a 1080
        // by 20000 area gives every row a child. With 4 goods, all 4 names come back.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        // After layout, children are in adapter order, so the list matches the order shown from
        // top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    @Test
    public void theStoreOfAGoodsItemOpensWithItsHeader() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.favorite_tv).performClick();
        FavoriteGoodsActivity favourites = follow(home);
        ListView list = (ListView) favourites.findViewById(R.id.favorite_lv);
        // Row 1 of the two favourites is the T-shirt, whose store is the platform's own store.
        waitFor(() -> list.getAdapter().getCount() == 2);
        FavoriteGoodsActivityTest.row(list, 1).findViewById(R.id.item).performClick();
        GoodsActivity goods = follow(favourites);
        waitFor(() -> "纯棉圆领T恤".equals(text(goods, R.id.name_tv)));
        goods.findViewById(R.id.store_ll).performClick();
        ShopActivity store = follow(goods);

        waitFor(() -> "平台自营".equals(text(store, R.id.store_name)));
        assertEquals("0", text(store, R.id.lovesum));
        // With no followers, store_unlove, the follow button, is the one shown.
        assertEquals(View.VISIBLE, store.findViewById(R.id.store_unlove).getVisibility());
    }

    /** STO-1: zhoujiu's application was approved, so the Me tab's 我的店铺 opens his store. */
    @Test
    public void theOwnStoreOpensFromTheMeTab() throws Exception {
        HomeActivity home = launchAs("zhoujiu", "111111");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // The label reads 店铺管理 only for a member whose store exists, and the store row below then
        // opens that store.
        assertEquals("店铺管理", text(home, R.id.tv_person_lijikaidian));
        home.findViewById(R.id.ll_person_mystore).performClick();
        ShopActivity store = follow(home);
        waitFor(() -> "周九的小店".equals(text(store, R.id.store_name)));
    }

    @Test
    public void theMemberUnfollowsAndFollowsTheStoreAgain() throws Exception {
        ShopActivity store = followedStore();
        waitFor(() -> "1".equals(text(store, R.id.lovesum)));
        // store_love is the button shown while the store is followed; tapping it unfollows, and
        // lovesum drops from 1 to 0.
        store.findViewById(R.id.store_love).performClick();
        waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(store, R.id.lovesum));
        assertEquals(View.VISIBLE, store.findViewById(R.id.store_unlove).getVisibility());
        Answer<LoveStoreModel> none = new Answer<>();
        // The followed-stores call on the server is checked as well, so the change is not only in
        // the screen.
        DataUtils.getFavData(1, none);
        assertEquals(0, none.get().getData().size());

        store.findViewById(R.id.store_unlove).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(store, R.id.lovesum));
        assertEquals(View.VISIBLE, store.findViewById(R.id.store_love).getVisibility());
        Answer<LoveStoreModel> again = new Answer<>();
        DataUtils.getFavData(1, again);
        // After following again, the first followed store on the server is store 3.
        assertEquals(3, again.get().getData().get(0).getStore_id());
    }

    @Test
    public void followingAStoreAsksALoggedOutUserToLogIn() throws Exception {
        // No launchAs here, so the store page opens with no member logged in.
        Application.put("storeid", 3);
        ShopActivity store = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> "1".equals(text(store, R.id.lovesum)));
        store.findViewById(R.id.store_unlove).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        // The refused follow leaves the count at 1 and starts the login screen instead.
        assertEquals("1", text(store, R.id.lovesum));
    }

    @Test
    public void theStoresGoodsSortByPriceSwitchToAGridAndOpen() throws Exception {
        ShopActivity store = followedStore();
        RecyclerView list = (RecyclerView) store.findViewById(R.id.store_goodlist_recycle);
        // The default order swaps the first two names of the price order that follows; the second
        // tap gives the exact reverse of the first.
        waitFor(() -> Arrays.asList("无线充电器", "快充数据线", "蓝牙耳机 Pro", "智能手机 X1").equals(names(list)));
        store.findViewById(R.id.price_rl).performClick();
        waitFor(() -> Arrays.asList("快充数据线", "无线充电器", "蓝牙耳机 Pro", "智能手机 X1").equals(names(list)));
        store.findViewById(R.id.price_rl).performClick();
        waitFor(() -> Arrays.asList("智能手机 X1", "蓝牙耳机 Pro", "无线充电器", "快充数据线").equals(names(list)));

        store.findViewById(R.id.store_lay).performClick();
        settle();
        // store_lay switches the list to a GridLayoutManager; calling names() again lays the grid
        // out so that its children exist.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        names(list);
        // In descending price order, child 1 is 蓝牙耳机 Pro, which the goods screen then shows.
        list.getChildAt(1).performClick();
        PinTaiDaiLiGoodsActivity goods = follow(store);
        waitFor(() -> "蓝牙耳机 Pro".equals(text(goods, R.id.name_tv)));
    }

    @Test
    public void aCategoryOfTheStoreListsItsGoods() throws Exception {
        ShopActivity store = followedStore();
        store.findViewById(R.id.store_sort).performClick();
        // The dialog and its list may appear at different times, so the wait checks both before
        // the list is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.store_sort_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView cats = (ListView) dialog.findViewById(R.id.store_sort_list);
        assertEquals("配件", category(cats, 1));
        tap(cats, 1);
        StoreGoodsActivity goods = follow(store);

        // The chosen category becomes the search field's hint on the goods screen, which lists the
        // three goods in that category.
        assertEquals("配件", ((TextView) goods.findViewById(R.id.keyword_et)).getHint().toString());
        waitFor(() -> Arrays.asList("无线充电器", "快充数据线", "蓝牙耳机 Pro")
                .equals(names((RecyclerView) goods.findViewById(R.id.store_goodlist_recycle))));
    }

    @Test
    public void aCategoryWithSubcategoriesShowsThemAndBackReturnsToTheTop() throws Exception {
        // Store 1 has categories with subcategories; store_fen opens the same category dialog as
        // store_sort.
        Application.put("storeid", 1);
        ShopActivity store = Robolectric.buildActivity(ShopActivity.class).setup().get();
        store.findViewById(R.id.store_fen).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.store_sort_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView cats = (ListView) dialog.findViewById(R.id.store_sort_list);
        // Tapping a category that has subcategories replaces the rows in the same list: row 1
        // becomes 裤装, and back brings the top level, with 食品 as row 1, again.
        tap(cats, 0);
        assertEquals("裤装", category(cats, 1));
        dialog.findViewById(R.id.back).performClick();
        assertEquals("食品", category(cats, 1));
        tap(cats, 0);
        tap(cats, 1);
        StoreGoodsActivity goods = follow(store);
        waitFor(() -> Arrays.asList("休闲直筒裤")
                .equals(names((RecyclerView) goods.findViewById(R.id.store_goodlist_recycle))));
    }

    private static void tap(ListView list, int position) {
        // Passes the position as the item id too, so a listener that reads either gets the same
        // row.
        list.performItemClick(FavoriteGoodsActivityTest.row(list, position), position, position);
    }

    private static String category(ListView cats, int position) {
        View row = FavoriteGoodsActivityTest.row(cats, position);
        return ((TextView) row.findViewById(R.id.store_sort_item_tv)).getText().toString();
    }

    @Test
    public void theStoreSearchFindsItsGoodsByKeyword() throws Exception {
        ShopActivity store = followedStore();
        store.findViewById(R.id.store_find).performClick();
        StoreGoodsActivity goods = follow(store);
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.store_goodlist_recycle);
        // The search screen first lists all 4 goods, before any keyword is entered.
        waitFor(() -> names(list).size() == 4);
        ((TextView) goods.findViewById(R.id.keyword_et)).setText("充");
        goods.findViewById(R.id.search_tv).performClick();
        waitFor(() -> Arrays.asList("无线充电器", "快充数据线").equals(names(list)));
        // Lets the first search finish before the keyword changes, so its results can't overwrite
        // the second search's.
        settle();
        ((TextView) goods.findViewById(R.id.keyword_et)).setText("电视");
        goods.findViewById(R.id.search_tv).performClick();
        // A keyword that no goods match shows noData_tv instead of rows.
        waitFor(() -> goods.findViewById(R.id.noData_tv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theStoresDetailsShowItsFollowersGoodsAndScores() throws Exception {
        ShopActivity store = followedStore();
        store.findViewById(R.id.store_detal).performClick();
        StoredetailActivity details = follow(store);
        waitFor(() -> "优品数码".equals(text(details, R.id.store_name)));
        assertEquals("1", text(details, R.id.store_collect_tv));
        assertEquals("4", text(details, R.id.goods_num_tv));
        // Store credit and service credit are separate fields, read as 4 and 4.8.
        assertEquals("4", text(details, R.id.store_credit_tv));
        assertEquals("4.8", text(details, R.id.servicecredit_tv));
    }

    @Test
    public void theStoresCardIsSharedToWeChat() throws Exception {
        ShopActivity store = followedStore();
        store.findViewById(R.id.shop_share).performClick();
        ShareActivity share = follow(store);
        waitFor(() -> "优品数码".equals(text(share, R.id.tv_share_shopname)));
        // The share card holds a grid of the store's 4 goods.
        assertEquals(4, ((GridView) share.findViewById(R.id.gv_share_good)).getAdapter().getCount());
        share.findViewById(R.id.ll_share_activity_weix).performClick();
        assertEquals(Wechat.NAME, Platform.lastPlatform.getName());
        // The WeChat share is sent as an image carrying image data, not as a link.
        assertEquals(Platform.SHARE_IMAGE, Platform.lastShare.get("shareType"));
        assertNotNull(Platform.lastShare.get("imageData"));
        // The stand-in reports the finished share to the screen's listener, which logs it.
        assertEquals("成功", ShadowLog.getLogsForTag("成功").get(0).msg);
    }

    /** STO-2: the store is left while its goods load and more are asked for; nothing follows. */
    @Test
    public void goodsThatArriveAfterTheStoreIsLeftAreDropped() throws Exception {
        Application.put("storeid", 3);
        ActivityController<ShopActivity> store = Robolectric.buildActivity(ShopActivity.class).setup();
        settle();
        // A pull of -600 asks for more goods, and the price tap asks for a re-sort, both while the
        // first load is still under way.
        pull(store.get().findViewById(R.id.store_goodlist_refresh), -600);
        store.get().findViewById(R.id.price_rl).performClick();
        // The store is destroyed before those answers arrive.
        store.pause().stop().destroy();
        // One second of main-looper time, then settle, gives the late answers time to arrive; no
        // toast means that none of them reached the closed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
