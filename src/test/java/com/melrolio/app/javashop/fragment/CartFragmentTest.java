/*
 * Tests the cart tab against the server through both the shown views and DataUtils calls. The
 * public helpers let other tests fill a cart and read its rows. add puts lines in as the logged-in
 * member, cartTab finds the fragment's view, and row reads the expandable list by flat position,
 * where each store header is followed by its goods. tap and answer settle after every click, so
 * server replies are applied before the next check. Totals follow from unit prices that can be
 * read off the asserts: dress 129, pine nuts 68, earphones 399.
 */
package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.CartActivity;
import com.melrolio.app.javashop.activity.ConfirmOrderActivity;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The cart tab: CART-1 (view the cart), CART-2 (change a count), CART-3 (tick items, stores, all),
 * CART-4 (delete), CART-5 (move to favourites), CART-6 (check out).
 */
public class CartFragmentTest extends AppTestBase {

    /** Puts the product into the logged-in member's cart, as the goods screens do (GD-4). */
    public static void add(int productId, int num, int storeId) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "" + productId);
        line.put("num", "" + num);
        // Source 0 is the normal cart; storeid is only sent for a store other than the default,
        // given as 0.
        line.put("source", 0);
        if (storeId != 0) {
            line.put("storeid", storeId);
        }
        Answer<ToCart> a = new Answer<>();
        DataUtils.addToCart(line, a);
        a.get();
    }

    /**
     * The demo member's cart: two dresses and pine nuts of the platform store, earphones of the
     * digital store; then the cart tab.
     */
    public static View demoCart(HomeActivity home) throws Exception {
        // With all groups open, the rows are: 0 platform store, 1 dresses, 2 pine nuts, 3 digital
        // store, 4 earphones; all are ticked, for 725.00.
        add(1, 2, 0);
        add(12, 1, 0);
        add(19, 1, 0);
        View cart = cartTab(home);
        // The adapter is set once the cart reply arrives, so rows can be read after this.
        waitFor(() -> list(cart).getExpandableListAdapter() != null);
        return cart;
    }

    public static View cartTab(HomeActivity home) throws Exception {
        home.findViewById(R.id.cart_lay).performClick();
        settle();
        // The tab is found by type among the home's fragments; if no cart fragment is there, the
        // test fails with an error.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    static ExpandableListView list(View cart) {
        return (ExpandableListView) cart.findViewById(R.id.biglistview);
    }

    /** The list's row at the flat position (stores and their goods, all open), as laid out now. */
    public static View row(View cart, int position) {
        // populateItems lays out the list's children in the shadow, so getChildAt returns a row
        // without a real layout pass.
        shadowOf(list(cart)).populateItems();
        return list(cart).getChildAt(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean ticked(View row) {
        return ((CheckBox) row.findViewById(R.id.select_cb)).isChecked();
    }

    /** Taps the view and lets the app's calls come back. */
    static void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    static void answer(int button) throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        settle();
    }

    /** The app screen that the activity started last, passing over system screens; null for none. */
    public static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Started intents with no component, such as implicit ones, are skipped; null means no app
        // screen was started.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Cart.DataBean cart() throws Exception {
        Answer<Cart> a = new Answer<>();
        DataUtils.getCartData(a);
        return a.get().getData();
    }

    @Test
    public void theCartShowsEachStoresGoodsWithTheTickedTotalAndOpensThem() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        add(1, 2, 0);
        add(12, 1, 0);
        // Product 5 at store 2 adds a third store, with its header at row 5 and its line at row 6.
        add(19, 1, 0);
        add(5, 1, 2);
        View cart = cartTab(home);
        waitFor(() -> list(cart).getExpandableListAdapter() != null);
        assertEquals("平台自营", text(row(cart, 0), R.id.station_name));
        assertEquals("夏日满减(正在进行中)", text(row(cart, 0), R.id.type_tv));
        assertTrue(row(cart, 1).findViewById(R.id.full_money).isShown() && row(cart, 1).findViewById(R.id.free_ship).isShown());
        assertEquals("夏季碎花连衣裙", text(row(cart, 1), R.id.name_tv));
        assertEquals("红色 S", text(row(cart, 1), R.id.spec_tv));
        assertEquals("2", text(row(cart, 1), R.id.number_tv));
        assertEquals("优品数码", text(row(cart, 3), R.id.station_name));
        assertEquals("蓝牙耳机 Pro", text(row(cart, 4), R.id.name_tv));
        assertEquals("张三的小店", text(row(cart, 5), R.id.station_name));
        // 784.00 is 2 × 129 + 68 + 399 for the first two stores, plus 59 for the third store's
        // line.
        assertEquals("合计:￥784.00", text(cart, R.id.amount_tv));

        // A goods row opens its goods screen, the third store's row opens the agent goods screen,
        // and a store header's name opens that shop.
        tap(row(cart, 2));
        GoodsActivity goods = follow(home);
        waitFor(() -> "东北松子 500g".contentEquals(((TextView) goods.findViewById(R.id.name_tv)).getText()));
        tap(row(cart, 6));
        PinTaiDaiLiGoodsActivity agent = follow(home);
        waitFor(() -> "纯棉圆领T恤".equals(text(agent.findViewById(android.R.id.content), R.id.name_tv)));
        tap(row(cart, 3).findViewById(R.id.station_name_layout));
        ShopActivity shop = follow(home);
        waitFor(() -> "优品数码".contentEquals(((TextView) shop.findViewById(R.id.store_name)).getText()));
    }

    @Test
    public void aGuestIsAskedToLogInAndAnEmptyCartLeadsToTheHomeTab() throws Exception {
        HomeActivity guest = launch();
        View cart = cartTab(guest);
        // A guest sees the login prompt together with the more-goods list.
        waitFor(() -> cart.findViewById(R.id.notLogin_ll).isShown());
        assertTrue(cart.findViewById(R.id.moreGoodsList_ll).isShown());
        tap(cart.findViewById(R.id.login_btn));
        assertEquals(LoginActivity.class.getName(), nextScreen(guest));

        HomeActivity lisi = launchAs("lisi", "654321");
        View empty = cartTab(lisi);
        waitFor(() -> empty.findViewById(R.id.nodata_frag).isShown());
        assertEquals("纯棉圆领T恤", text(empty.findViewById(R.id.moreGoodsList_ll), R.id.name_tv1));
        tap(empty.findViewById(R.id.toIndex_btn));
        // The empty cart's button brings the home pager back to its first page.
        assertEquals(0, ((ViewPager) lisi.findViewById(R.id.main_viewpager)).getCurrentItem());
    }

    @Test
    public void theCartOfAGoodsScreenGoesBackAndClosesOnCheckout() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        tap(row(demoCart(home), 2));
        GoodsActivity goods = follow(home);
        tap(goods.findViewById(R.id.cart_rl));
        CartActivity screen = follow(goods);
        View cart = screen.findViewById(R.id.main_frame);
        waitFor(() -> list(cart).getExpandableListAdapter() != null);
        // The standalone cart screen shows a back button, and checking out finishes that screen.
        assertTrue(cart.findViewById(R.id.back_iv).isShown());
        tap(cart.findViewById(R.id.tv_checkout));
        assertTrue(follow(screen) instanceof ConfirmOrderActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void plusAndMinusChangeTheCountAndTheTotal() throws Exception {
        View cart = demoCart(launchAs("demo", "123456"));
        // The pine nuts go from 1 to 2, so 725 + 68 = 793.00; one dress fewer then gives 793 - 129
        // = 664.00, and the server's first line agrees.
        tap(row(cart, 2).findViewById(R.id.numberAdd_ib));
        assertTrue(ShadowToast.showedToast("更新成功"));
        waitFor(() -> "2".equals(text(row(cart, 2), R.id.number_tv)) && "合计:￥793.00".equals(text(cart, R.id.amount_tv)));
        tap(row(cart, 1).findViewById(R.id.numberReduce_ib));
        waitFor(() -> "1".equals(text(row(cart, 1), R.id.number_tv)) && "合计:￥664.00".equals(text(cart, R.id.amount_tv)));
        assertEquals(1, cart().getStorelist().get(0).getGoodslist().get(0).getNum());
    }

    @Test
    public void theCountStaysBetweenOneAndTheStock() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        add(1, 24, 0);
        add(12, 1, 0);
        View cart = cartTab(home);
        waitFor(() -> list(cart).getExpandableListAdapter() != null);
        // From 24, the first plus reaches 25, which is the stock; the second plus is refused and
        // the count stays at 25.
        tap(row(cart, 1).findViewById(R.id.numberAdd_ib));
        tap(row(cart, 1).findViewById(R.id.numberAdd_ib));
        assertTrue(ShadowToast.showedToast("库存不足"));
        assertEquals("25", text(row(cart, 1), R.id.number_tv));
        // Minus on a count of 1 is refused and leaves 1.
        tap(row(cart, 2).findViewById(R.id.numberReduce_ib));
        assertTrue(ShadowToast.showedToast("最少要买一件哟！"));
        assertEquals("1", text(row(cart, 2), R.id.number_tv));
    }

    @Test
    public void ticksOfAnItemAStoreAndAllChangeTheTotal() throws Exception {
        View cart = demoCart(launchAs("demo", "123456"));
        // The select-all box is the one in the bottom operation bar; a fresh cart starts with
        // everything ticked.
        CheckBox all = (CheckBox) cart.findViewById(R.id.operation_rl).findViewById(R.id.select_cb);
        assertTrue(all.isChecked());
        // Unticking the earphones also unticks their store and select-all: 725 - 399 = 326.00.
        // Unticking the platform header then clears its goods to 0.00, and ticking all restores
        // 725.00.
        tap(row(cart, 4).findViewById(R.id.select_rl));
        waitFor(() -> "合计:￥326.00".equals(text(cart, R.id.amount_tv)));
        assertFalse(ticked(row(cart, 4)) || ticked(row(cart, 3)) || all.isChecked());
        tap(row(cart, 0).findViewById(R.id.select_ll));
        waitFor(() -> "合计:￥0.00".equals(text(cart, R.id.amount_tv)));
        assertFalse(ticked(row(cart, 1)) || ticked(row(cart, 2)));
        tap(all);
        waitFor(() -> "合计:￥725.00".equals(text(cart, R.id.amount_tv)));
        assertTrue(ticked(row(cart, 1)) && ticked(row(cart, 4)) && all.isChecked());
    }

    @Test
    public void editModeAndALongPressDeleteItems() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        View cart = demoCart(home);
        tap(cart.findViewById(R.id.right_tv));
        assertEquals("完成", text(cart, R.id.right_tv));
        // In edit mode nothing is ticked yet, so the first delete only shows a toast.
        tap(cart.findViewById(R.id.delete_rl));
        assertTrue(ShadowToast.showedToast("您还没有选择商品哟！"));
        tap(row(cart, 1).findViewById(R.id.select_rl));
        tap(cart.findViewById(R.id.delete_rl));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("删除成功！"));
        // With the dresses gone, the pine nuts move up to row 1, edit mode ends, and the home
        // badge shows 2 lines.
        waitFor(() -> "东北松子 500g".equals(text(row(cart, 1), R.id.name_tv)));
        assertEquals("编辑", text(cart, R.id.right_tv));
        waitFor(() -> "2".equals(text(home.findViewById(android.R.id.content), R.id.tv_num)));

        // A long press asks in a dialog whose positive button deletes; removing the pine nuts
        // empties the platform store, so one store remains.
        row(cart, 1).performLongClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("删除成功"));
        waitFor(() -> "优品数码".equals(text(row(cart, 0), R.id.station_name)));
        assertEquals(1, cart().getStorelist().size());
    }

    @Test
    public void editModeAndALongPressMoveItemsToTheFavourites() throws Exception {
        View cart = demoCart(launchAs("lisi", "654321"));
        tap(cart.findViewById(R.id.right_tv));
        tap(row(cart, 0).findViewById(R.id.select_ll));
        tap(cart.findViewById(R.id.favorite_rl));
        // In edit mode the positive button confirms moving the ticked lines to the favourites.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("收藏成功！"));
        row(cart, 4).performLongClick();
        // In the long-press dialog it is the negative button that moves the line to the
        // favourites.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(ShadowToast.showedToast("收藏成功"));

        Answer<Favorite> favourites = new Answer<>();
        DataUtils.getFavoriteGoodsList(1, favourites);
        // The platform store's two lines plus the earphones make 3 favourites.
        assertEquals(3, favourites.get().getData().size());
    }

    @Test
    public void checkingOutOpensTheConfirmScreenWithTheTickedGoods() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        View cart = demoCart(home);
        tap(row(cart, 4).findViewById(R.id.select_rl));
        tap(cart.findViewById(R.id.tv_checkout));
        ConfirmOrderActivity confirm = follow(home);
        View screen = confirm.findViewById(android.R.id.content);
        // With the earphones unticked the goods total is 326.00 and the payable is 296.00; the
        // count of 3 is the two dresses and the pine nuts.
        waitFor(() -> "296.00".equals(text(screen, R.id.amount_tv)));
        assertEquals("￥326.00", text(screen, R.id.totalAmount_tv));
        assertEquals("共3件", text(screen, R.id.goodsCount_tv));
        assertEquals("张三", text(screen, R.id.name_tv));
    }

    @Test
    public void checkingOutNothingIsRefused() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        View cart = demoCart(home);
        // Unticking select-all leaves nothing to check out, so a toast shows and no screen starts.
        tap(cart.findViewById(R.id.operation_rl).findViewById(R.id.select_cb));
        tap(cart.findViewById(R.id.tv_checkout));
        assertTrue(ShadowToast.showedToast("您还没有选择要结算的商品哦！"));
        assertEquals(null, nextScreen(home));
    }
}
