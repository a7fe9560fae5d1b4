/*
 * Opens order details through the order-list helpers shared with the other order tests, then
 * checks their contents and actions against the shop's data. detail taps a row, follows the
 * started screen and waits for the order number, so every check after it sees loaded data. Each
 * action is confirmed in three places: on the details screen, in the list activity kept underneath
 * it, and in the order's server status read through MyOrderActivityTest.status.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.rows;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.fragment.CartFragmentTest;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's details from the order list (ORD-2), and its buttons: cancel (ORD-3) and confirm the
 * receipt (ORD-4), after which the list behind shows the order's new state.
 */
public class OrderDatailActivityTest extends AppTestBase {

    /** Opens the order list from the Me tab's entry and the row's details. */
    private static OrderDatailActivity detail(MyOrderActivity list, int count, int position) throws Exception {
        // count is the number of rows the list is expected to hold, and position picks the row to
        // open, counted from the top.
        row(rows(list, count), position).performClick();
        OrderDatailActivity detail = follow(list);
        // An empty order number means the details request has not answered yet, so it serves as
        // the load signal.
        waitFor(() -> !text(detail, R.id.sn_tv).isEmpty());
        return detail;
    }

    /** ORD-2 */
    @Test
    public void theDetailShowsTheOrderAndCopiesItsNumber() throws Exception {
        MyOrderActivity list = fromMe(launchAs("demo", "123456"), R.id.myOrder_rl);
        OrderDatailActivity detail = detail(list, 2, 0);
        assertEquals("已完成", text(detail, R.id.status_tv));
        assertEquals("张三", text(detail, R.id.name_tv));
        assertEquals("北京-北京市-朝阳区-建外街道 建国路1号", text(detail, R.id.address_tv));
        LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_ll);
        assertEquals(2, items.getChildCount());
        assertEquals("东北松子 500g", text(items.getChildAt(0), R.id.name_tv));
        assertEquals("￥68.00", text(items.getChildAt(0), R.id.price_tv));
        assertEquals("微信支付", text(detail, R.id.payment_tv));
        assertEquals("收货人|张三|", texts(detail.findViewById(R.id.shipping_rl)));
        assertEquals("个人", text(detail, R.id.receiptTitle_tv));
        assertEquals("￥177.00", text(detail, R.id.needPayMoney_tv));
        // A finished order offers a return but no payment; the buttons follow the status.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.returned_btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.payment_btn).getVisibility());

        // A long press copies the number. The clipboard check confirms the exact text, not just
        // the toast.
        detail.findViewById(R.id.sn_tv).performLongClick();
        assertEquals("订单号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("15292800000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** ORD-2: the coupon that an order used shows in its promotions. */
    @Test
    public void theCouponOfAnOrderShowsInItsPromotions() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // Puts one item in the cart and applies the coupon with changeShop. Its answer is read
        // before newOrder checks the cart out, so the order carries the coupon.
        CartFragmentTest.add(1, 1, 0);
        Answer<ShipModel> coupon = new Answer<>();
        DataUtils.changeShop(1, 1, 1, 1, coupon);
        coupon.get();
        MyOrderActivityTest.newOrder();
        // The new order is the only one waiting for payment, hence a single row at position 0.
        OrderDatailActivity detail = detail(fromMe(home, R.id.orderPayment_ll), 1, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bouns_pro).getVisibility());
        // The promotions open in a popup window, read from the application rather than from the
        // activity.
        detail.findViewById(R.id.Promotion).performClick();
        PopupWindow promotions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("优惠券【满100.0减10.0】", text(promotions.getContentView(), R.id.bouns_tv));
    }

    /** ORD-3 and ORD-4 from the details: the details and the list behind show the new state. */
    @Test
    public void theDetailsCancelAndConfirmAndTheListFollows() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // The fresh unpaid order joins the two already listed, so the full list holds three, with
        // the new one first.
        int id = MyOrderActivityTest.newOrder();
        MyOrderActivity all = fromMe(home, R.id.myOrder_rl);
        OrderDatailActivity unpaid = detail(all, 3, 0);
        assertEquals("待付款", text(unpaid, R.id.status_tv));
        unpaid.findViewById(R.id.cancel_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting without a reason is refused with a toast and the dialog stays open, so the
        // same dialog is reused below.
        dialog.findViewById(R.id.ofcuess).performClick();
        assertEquals("取消订单原因不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.cancer_reason)).setText("地址写错了");
        dialog.findViewById(R.id.ofcuess).performClick();
        // The status text changes only after the server confirms, so the wait comes before the
        // toast check.
        waitFor(() -> "已取消".equals(text(unpaid, R.id.status_tv)));
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, unpaid.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.payment_btn).getVisibility());
        // Once cancelled, the shop's status for this order must read 6.
        assertEquals(6, MyOrderActivityTest.status(id));
        // Closing the details returns to the list, which must already show the change without
        // being reopened.
        unpaid.finish();
        assertEquals("已取消", text(row(rows(all, 3), 0), R.id.status_tv));

        // Row 2 is the shipped order. Confirming receipt first asks in an alert dialog, and its
        // positive button sends the request.
        OrderDatailActivity shipped = detail(all, 3, 2);
        shipped.findViewById(R.id.rog_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The details close themselves after a successful confirmation, so finishing is the sign
        // that the request returned.
        waitFor(shipped::isFinishing);
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        // Lets the list behind refresh before its row is read.
        settle();
        assertEquals("已完成", text(row(rows(all, 3), 2), R.id.status_tv));
        // The order confirmed here has id 1, and its server status must now read 5.
        assertEquals(5, MyOrderActivityTest.status(1));
    }
}
