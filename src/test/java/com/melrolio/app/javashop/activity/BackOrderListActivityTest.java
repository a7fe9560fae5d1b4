/*
 * Builds two return and refund requests through DataUtils before opening the list. The first comes
 * from ShowCancelOrderActivityTest's helper, and the second is a refund on order 1 once that order
 * is confirmed as received. It then checks that BackOrderListActivity lists both with the newest
 * first, and that a row's detail button opens ShowCancelOrderActivity for that request.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.ReturnedOrder;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;

/** ORD-9: all my return and refund requests, from the Me tab, and one of them opened. */
public class BackOrderListActivityTest extends AppTestBase {

    @Test
    public void theRequestsListNewestFirstAndOpen() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // returnPineNuts files the other test's return request, which becomes the older row.
        ShowCancelOrderActivityTest.returnPineNuts();
        Answer<ToCart> received = new Answer<>();
        // Order 1 is confirmed as received before the refund is asked; each get waits for the
        // server's answer, so the two requests are filed in this order.
        DataUtils.confirmOrder(1, received);
        received.get();
        ReturnedOrder refund = new ReturnedOrder();
        refund.setOrderId(1);
        refund.setRemark("衣服缩水");
        refund.setReason("商品质量有问题");
        // Together with the reason and the remark, these fields form the refund request sent to
        // the server.
        refund.setApplyAllTotal(128);
        Answer<ToCart> refunded = new Answer<>();
        DataUtils.confrimCancelMoneyOrder(refund, refunded);
        refunded.get();

        BackOrderListActivity requests = fromMe(home, R.id.orderReturned_ll);
        ListView list = (ListView) requests.findViewById(R.id.backorder_lv);
        // The list loads asynchronously, and it must end up holding both requests.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Row 0 must be the refund just filed, still waiting to be handled, and row 1 must be the
        // return filed first.
        View newest = row(list, 0);
        assertEquals("15304032000001", text(newest, R.id.sn_tv));
        assertEquals("等待处理", text(newest, R.id.status_tv));
        assertEquals("纯棉圆领T恤", text(newest, R.id.name_tv));
        assertEquals("15292800000002", text(row(list, 1), R.id.sn_tv));

        newest.findViewById(R.id.detail_btn).performClick();
        ShowCancelOrderActivity request = follow(requests);
        waitFor(() -> "15304032000001".equals(text(request, R.id.sn_tv)));
        // The opened request shows its refund going back the way it was paid.
        assertEquals("原路退回", text(request, R.id.account_tv));
    }
}
