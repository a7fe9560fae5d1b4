/*
 * Drives the cashier screen reached from the 付款 button of the only order in the Me tab's orders to
 * pay. Each test taps an Alipay, WeChat Pay or UnionPay row and checks the toast, the screen that
 * follows and the order's status on the server. A given-up payment leaves status 1 and a paid one
 * gives status 2. The static setPaid(true) calls on PayTask, WXAPIFactory and UPPayAssistEx must
 * come before the tap they are meant to change. cashier() keeps the orders list in toPay, so a
 * test can read that list again once the payment is done.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.newOrder;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.rows;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.status;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.RoatateDindan;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.net_utils.PointsCallsTest;
import com.synevia.sgzm.R;
import com.synevia.sgzm.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier (PAY-1), from the 付款 button of an order in the list of orders to pay: the payment
 * stand-ins answer unpaid, as a user who gives up does, and the order waits. A test's own call
 * makes them answer paid (PAY-2): the shop has the order paid, and the app shows what follows.
 */
public class PaymentSwitchActivityTest extends AppTestBase {

    /**
     * Set by each cashier() call and read after a payment, so a test checks the row in the same
     * orders list that the cashier was opened from; a second cashier() call replaces it.
     */
    private MyOrderActivity toPay;

    /** From the Me tab's orders to pay, the only row's 付款, to the cashier with its payment rows. */
    private PaymentSwitchActivity cashier(HomeActivity home) throws Exception {
        toPay = fromMe(home, R.id.orderPayment_ll);
        row(rows(toPay, 1), 0).findViewById(R.id.payment_btn).performClick();
        PaymentSwitchActivity cashier = follow(toPay);
        // The UnionPay row becoming visible is taken as the sign that the payment rows have
        // loaded, so callers tap the Alipay or WeChat rows only after this wait.
        waitFor(() -> cashier.findViewById(R.id.unionpay_rl).getVisibility() == View.VISIBLE);
        return cashier;
    }

    /** Runs the UnionPay plug-in that the cashier started and hands its answer back, as Android does. */
    private static void unionpayAnswers(PaymentSwitchActivity cashier) throws Exception {
        ComponentName plugin = new ComponentName(cashier, PayActivity.class);
        // Started activities that sit ahead of the plug-in's request are dropped one by one, and
        // the wait repeats until the UnionPay request is the next one in the queue.
        waitFor(() -> {
            Intent next = shadowOf(cashier).peekNextStartedActivity();
            while (next != null && !plugin.equals(next.getComponent())) {
                shadowOf(cashier).getNextStartedActivity();
                next = shadowOf(cashier).peekNextStartedActivity();
            }
            return next != null;
        });
        // The request is taken off the queue here, so the next unionpayAnswers call on the same
        // cashier waits for a fresh request and not this one.
        Intent request = shadowOf(cashier).getNextStartedActivity();
        // The plug-in is built from the cashier's own request intent, so the result code and
        // intent that it sets answer exactly that request.
        Activity answered = Robolectric.buildActivity(PayActivity.class, request).setup().get();
        // Handing the plug-in's result back through receiveResult is what delivers the answer to
        // the cashier's result handling, which shows the toast or moves on to the success screen.
        shadowOf(cashier).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    /** A group-buy order of the member's, opened as a new group. */
    private static int groupOrder() throws Exception {
        int id = PointsCallsTest.order(12, 1, "9", "1");
        Answer<CheckoutModel> open = new Answer<>();
        // Opens a group on the new order. The order id links the group to it, and the answer
        // object collects the call's model.
        DataUtils.addspealldetails(3, 1, 0, id, open);
        // The answer is read before the id is returned, so the test goes on only once the group
        // call has answered and not while it is still pending.
        open.get();
        return id;
    }

    /** PAY-1 */
    @Test
    public void anUnpaidPaymentLeavesTheOrderWaiting() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        int id = newOrder();
        PaymentSwitchActivity cashier = cashier(home);
        assertEquals("收银台", text(cashier, R.id.title_tv));
        assertEquals("69.00元", text(cashier, R.id.amount_tv));
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.alipay_rl).getVisibility());
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.wechat_rl).getVisibility());
        cashier.findViewById(R.id.alipay_rl).performClick();
        waitFor(() -> "用户取消了支付！".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps status 1 after the cancel, and the list row below still reads 待付款.
        assertEquals(1, status(id));
        assertEquals("待付款", text(row(rows(toPay, 1), 0), R.id.status_tv));
    }

    /** PAY-2 */
    @Test
    public void aPaidOrderLeadsToItsDrawAndTheListShowsItPaid() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        int id = newOrder();
        PaymentSwitchActivity cashier = cashier(home);
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        PaySucessActivity done = follow(cashier);
        assertEquals("购买成功", text(done, R.id.title_tv));
        // The draw counts load after the success screen opens, so the test waits for the total
        // before it checks the count of the current draw.
        waitFor(() -> "3次".equals(text(done, R.id.tv_paysucess_activity_zongcishu)));
        assertEquals("1", text(done, R.id.tv_paysucess_activity_cishu));
        assertEquals(2, status(id));
        assertEquals("已付款", text(row(rows(toPay, 1), 0), R.id.status_tv));
    }

    /** PAY-1, PAY-2: WeChat Pay and UnionPay, given up and then paid. */
    @Test
    public void wechatAndUnionpayAreGivenUpThenPaid() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        int wechat = newOrder();
        PaymentSwitchActivity cashier = cashier(home);
        cashier.findViewById(R.id.wechat_rl).performClick();
        WXPayEntryActivity answer = follow(cashier);
        // With payment not switched on, WeChat's answer screen shows the cancel toast and the
        // order keeps status 1.
        assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(wechat));
        WXAPIFactory.setPaid(true);
        cashier.findViewById(R.id.wechat_rl).performClick();
        // After setPaid, the second tap starts a new answer screen, and that screen in turn starts
        // the success screen.
        answer = follow(cashier);
        PaySucessActivity done = follow(answer);
        assertEquals(2, status(wechat));
        waitFor(() -> "1".equals(text(done, R.id.tv_paysucess_activity_cishu)));
        // Both screens are finished, so the second order goes through a new orders list and a new
        // cashier instead of the screens left over from the WeChat payment.
        cashier.finish();
        toPay.finish();

        int unionpay = newOrder();
        PaymentSwitchActivity again = cashier(home);
        again.findViewById(R.id.unionpay_rl).performClick();
        unionpayAnswers(again);
        assertEquals("用户取消了支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(unionpay));
        UPPayAssistEx.setPaid(true);
        // Lets pending work from the given-up UnionPay attempt finish before the second tap.
        settle();
        again.findViewById(R.id.unionpay_rl).performClick();
        unionpayAnswers(again);
        // The status is checked as soon as the plug-in's answer comes back, before the success
        // screen is followed.
        assertEquals(2, status(unionpay));
        PaySucessActivity paid = follow(again);
        assertEquals("购买成功", text(paid, R.id.title_tv));
    }

    /** PAY-2: a group-buy order paid with WeChat Pay shows its group too. */
    @Test
    public void aGroupOrderPaidWithWechatShowsItsGroup() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        int id = groupOrder();
        PaymentSwitchActivity cashier = cashier(home);
        WXAPIFactory.setPaid(true);
        cashier.findViewById(R.id.wechat_rl).performClick();
        WXPayEntryActivity answer = follow(cashier);
        SpeallPaySucessActivity group = follow(answer);
        waitFor(() -> "东北松子 500g".equals(text(group, R.id.tv_speallpaysucess_goodsnane)));
        assertEquals(2, status(id));
    }

    /** PAY-2: a paid group-buy order shows its group; paid wheel chances just close the cashier. */
    @Test
    public void aGroupOrderShowsItsGroupAndWheelChancesCloseTheCashier() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        int id = groupOrder();
        PaymentSwitchActivity cashier = cashier(home);
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        SpeallPaySucessActivity group = follow(cashier);
        settle();
        // A group-buy payment opens only the group screen; nothing else is started from the
        // cashier after it.
        assertNull(shadowOf(cashier).getNextStartedActivity());
        waitFor(() -> "东北松子 500g".equals(text(group, R.id.tv_speallpaysucess_goodsnane)));
        assertEquals("1", text(group, R.id.tv_speallpaysucess_num));
        assertEquals(2, status(id));

        Answer<RoatateDindan> chances = new Answer<>();
        DataUtils.zhuanpandindan(chances);
        // The cashier for wheel chances reads the order id and flag "2" from Application, in place
        // of the orders list.
        Application.put("orderId", chances.get().getData().getOrder_id());
        Application.put("flag", "2");
        PaymentSwitchActivity wheel = Robolectric.buildActivity(PaymentSwitchActivity.class).setup().get();
        waitFor(() -> wheel.findViewById(R.id.alipay_rl).getVisibility() == View.VISIBLE);
        wheel.findViewById(R.id.alipay_rl).performClick();
        // For wheel chances, a paid Alipay answer closes the cashier instead of opening a success
        // screen, as the null check of started activities confirms.
        waitFor(wheel::isFinishing);
        assertNull(shadowOf(wheel).getNextStartedActivity());

        assertEquals(2, status(chances.get().getData().getOrder_id()));
    }
}
