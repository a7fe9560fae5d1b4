/*
 * Tests the order list reached from the Me tab and the actions on its rows. Package-visible static
 * helpers are shared with other tests: they open a Me-tab entry, read TextView strings, wait for
 * the list to reach an exact count, place a fresh order and read an order's status from the shop.
 * demo's seed holds a completed order and a shipped order with id 1. Each action is checked twice,
 * through the row's label and buttons and through the status number the shop returns.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.net_utils.PointsCallsTest;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders from the Me tab (ORD-1), all of them or those waiting for payment or for receipt, and
 * what a row's buttons do: cancel an unpaid order (ORD-3), confirm the receipt of a shipped one
 * (ORD-4).
 */
public class MyOrderActivityTest extends AppTestBase {

    /** Opens the Me tab's entry (an order list, the address book, ...) and the screen it starts. */
    static <T extends Activity> T fromMe(HomeActivity home, int entry) throws Exception {
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // T is inferred from the caller's variable, so the declared type decides which screen
        // class the result is taken as.
        home.findViewById(entry).performClick();
        return follow(home);
    }

    /**
     * Casts without a check, so id must name a TextView under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the window's decor view, the root of everything the screen shows, so the title is
     * found as well as the content.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The order list's rows, once it shows count of them. */
    static ListView rows(MyOrderActivity screen, int count) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.myorder_prlv);
        // The count must match exactly, so a list that overshoots keeps waiting instead of
        // passing.
        waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** The logged-in member orders a T-shirt (59.00 and 10.00 shipping) from the cart; returns the order id. */
    static int newOrder() throws Exception {
        // The returned id is what status later looks up; the order starts unpaid, so it lands in
        // the to-pay list.
        return PointsCallsTest.order(5, 0, "0", "1");
    }

    /** The order's status (Order.DataBean.OrderBean's status) as the shop has it now. */
    static int status(int orderId) throws Exception {
        Answer<Order> a = new Answer<>();
        DataUtils.getOrderDetail(orderId, a);
        // The tests compare this number with the labels they see: 6 for 已取消 after a cancel, 5 for
        // 已完成 after a receipt.
        return a.get().getData().getOrder().getStatus();
    }

    /** ORD-1 */
    @Test
    public void theListShowsAllOrdersOrThoseOfOneStateAndRefreshes() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        MyOrderActivity all = fromMe(home, R.id.myOrder_rl);
        assertEquals("全部订单", text(all, R.id.title_tv));
        // demo has two orders; the completed one offers a return but not the receipt confirmation
        // that only a shipped order shows.
        ListView list = rows(all, 2);
        View complete = FavoriteGoodsActivityTest.row(list, 0);
        assertEquals("15292800000002", text(complete, R.id.sn_tv));
        assertEquals("已完成", text(complete, R.id.status_tv));
        assertEquals("实付款：￥177.00", text(complete, R.id.amount_tv));
        assertEquals(View.VISIBLE, complete.findViewById(R.id.returned_btn).getVisibility());
        assertEquals(View.GONE, complete.findViewById(R.id.rog_btn).getVisibility());
        // Each list is finished before the next entry opens, so only one order screen is open at a
        // time.
        all.finish();

        MyOrderActivity toReceive = fromMe(home, R.id.orderShipping_ll);
        assertEquals("待收货订单", text(toReceive, R.id.title_tv));
        View shipped = FavoriteGoodsActivityTest.row(rows(toReceive, 1), 0);
        assertEquals("已发货", text(shipped, R.id.status_tv));
        assertEquals("纯棉圆领T恤", text(shipped, R.id.name_tv));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.rog_btn).getVisibility());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.express_btn).getVisibility());
        toReceive.finish();

        MyOrderActivity toPay = fromMe(home, R.id.orderPayment_ll);
        // demo has no unpaid order yet, so the empty hint shows instead of rows.
        waitFor(() -> toPay.findViewById(R.id.noData_tv).getVisibility() == View.VISIBLE);
        assertEquals("您暂时没有待付款订单信息！", text(toPay, R.id.nodata_hint));

        // An order made meanwhile shows once the list is pulled down.
        newOrder();
        // The order made after the screen opened only appears once the refresh view is pulled down
        // by 600.
        pull(toPay.findViewById(R.id.order_refush), 600);
        assertEquals("待付款", text(FavoriteGoodsActivityTest.row(rows(toPay, 1), 0), R.id.status_tv));
        assertEquals(View.GONE, toPay.findViewById(R.id.noData_tv).getVisibility());
    }

    /** ORD-3 */
    @Test
    public void anUnpaidOrderIsCancelledWithAReason() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // The order is made before the list opens, so the to-pay list loads with exactly one row.
        int id = newOrder();
        MyOrderActivity toPay = fromMe(home, R.id.orderPayment_ll);
        View row = FavoriteGoodsActivityTest.row(rows(toPay, 1), 0);
        assertEquals("待付款", text(row, R.id.status_tv));
        row.findViewById(R.id.cancel_btn).performClick();
        // The reason prompt is a custom dialog rather than an AlertDialog, so it is found with
        // ShadowDialog and its own view ids.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cancer_reason)).setText("不想要了");
        dialog.findViewById(R.id.ofcuess).performClick();
        waitFor(() -> "成功取消订单！".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again after the change instead of reusing the earlier view.
        row = FavoriteGoodsActivityTest.row(rows(toPay, 1), 0);
        assertEquals("已取消", text(row, R.id.status_tv));
        assertEquals(View.GONE, row.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.payment_btn).getVisibility());
        assertEquals(6, status(id));
    }

    /** ORD-4 */
    @Test
    public void theReceiptOfAShippedOrderIsConfirmed() throws Exception {
        MyOrderActivity toReceive = fromMe(launchAs("demo", "123456"), R.id.orderShipping_ll);
        View row = FavoriteGoodsActivityTest.row(rows(toReceive, 1), 0);
        row.findViewById(R.id.rog_btn).performClick();
        // Confirming receipt asks first; the positive button of the latest AlertDialog confirms
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        row = FavoriteGoodsActivityTest.row(rows(toReceive, 1), 0);
        assertEquals("已完成", text(row, R.id.status_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.sign_iv).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.returned_btn).getVisibility());
        // Order 1 is demo's shipped order; status 5 is the same completed state that the full list
        // shows.
        assertEquals(5, status(1));
    }
}
