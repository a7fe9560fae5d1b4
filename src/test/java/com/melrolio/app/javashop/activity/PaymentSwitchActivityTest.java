package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The cashier pays an order through the app's pay helpers and the payment stand-ins: the order is
 * paid only when the stand-in answers paid (and so sends the payment service's notice to the shop).
 */
public class PaymentSwitchActivityTest extends AppTestBase {

    /** Logs the demo member in and orders one T-shirt from the cart; returns the order id. */
    private int order() throws Exception {
        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "123456", login);
        login.get();
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "5");
        line.put("num", "1");
        line.put("source", 0);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addToCart(line, add);
        add.get();
        Answer<CheckoutModel> commit = new Answer<>();
        DataUtils.commitOrder("0", "1", "1", "任意时间", "", "", "", "", null, commit);
        return commit.get().getData().getOrder_id();
    }

    private int status(int orderId) throws Exception {
        Answer<Order> a = new Answer<>();
        DataUtils.getOrderDetail(orderId, a);
        return a.get().getData().getOrder().getStatus();
    }

    /** Opens the cashier on the order and waits for its payment rows. */
    private PaymentSwitchActivity cashier(int orderId) throws Exception {
        Application.put("orderId", orderId);
        Application.put("flag", "0");
        PaymentSwitchActivity cashier = Robolectric.buildActivity(PaymentSwitchActivity.class).setup().get();
        waitFor(() -> cashier.findViewById(R.id.unionpay_rl).getVisibility() == View.VISIBLE);
        return cashier;
    }

    @Test
    public void alipayPaysTheOrderOnlyWhenAlipayAnswersPaid() throws Exception {
        int id = order();
        PaymentSwitchActivity cashier = cashier(id);
        cashier.findViewById(R.id.alipay_rl).performClick();
        waitFor(() -> "用户取消了支付！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(id));

        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        waitFor(() -> status(id) == 2);
    }

    @Test
    public void unionpayAndWechatPayTheOrderWhenTheyAnswerPaid() throws Exception {
        int unionpay = order();
        UPPayAssistEx.setPaid(true);
        PaymentSwitchActivity cashier = cashier(unionpay);
        cashier.findViewById(R.id.unionpay_rl).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivityForResult() != null);
        Intent plugin = shadowOf(cashier).getNextStartedActivityForResult().intent;
        assertEquals(1, status(unionpay));
        Robolectric.buildActivity(PayActivity.class, plugin).setup();
        assertEquals(2, status(unionpay));

        int wechat = order();
        WXAPIFactory.setPaid(true);
        cashier(wechat).findViewById(R.id.wechat_rl).performClick();
        waitFor(() -> status(wechat) == 2);
    }
}
