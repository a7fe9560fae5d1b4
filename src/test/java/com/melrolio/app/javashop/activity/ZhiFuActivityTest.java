/*
 * Starts the Alipay-only payment screen directly with an intent carrying the order id, lets one
 * payment be cancelled and the next succeed, and reads the order status through
 * MyOrderActivityTest's helpers. The status is 1 after the cancel and 2 after payment, which leads
 * to the success screen.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.MyOrderActivityTest.newOrder;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.status;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * PAY-1 and PAY-2 on the Alipay-only payment screen, which nothing in the app opens: started as a
 * caller would, with the order id as its "orderid" extra.
 */
public class ZhiFuActivityTest extends AppTestBase {

    @Test
    public void alipayIsGivenUpThenPaidAndTheDrawOpens() throws Exception {
        launchAs("demo", "123456");
        int id = newOrder();
        Intent intent = new Intent(Application.getContext(), ZhiFuActivity.class).putExtra("orderid", "" + id);
        ZhiFuActivity screen = Robolectric.buildActivity(ZhiFuActivity.class, intent).setup().get();
        // The order must be loaded before the pay button acts; the screen's order field being set
        // marks that.
        waitFor(() -> screen.order != null);
        screen.findViewById(R.id.tv_zhifu_zhifu).performClick();
        // PayTask answers cancelled until setPaid(true), so the first tap ends in the cancel toast
        // and leaves the status at 1.
        waitFor(() -> "用户取消了支付！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(id));

        PayTask.setPaid(true);
        screen.findViewById(R.id.tv_zhifu_zhifu).performClick();
        PaySucessActivity done = follow(screen);
        assertEquals("购买成功", text(done, R.id.title_tv));
        assertEquals(2, status(id));
    }
}
