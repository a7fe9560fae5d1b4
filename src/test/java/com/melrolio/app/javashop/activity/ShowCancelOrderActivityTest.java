/*
 * Checks the page of a return request. returnPineNuts files a return directly through DataUtils
 * for the logged-in member and waits for the reply. The test then opens My Orders from the Me tab,
 * taps the view-return button of the order's row and compares every field of the request page.
 * returnPineNuts must run after the login, because the request is made as the current member.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.rows;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.ReturnedOrder;
import com.melrolio.app.javashop.model.ReturnedOrderItem;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** ORD-8: a return request, from the 查看退货 button of its order's row. */
public class ShowCancelOrderActivityTest extends AppTestBase {

    /** The logged-in member asks to return the pine nuts (item 2) of the complete order 2, to a WeChat account. */
    static void returnPineNuts() throws Exception {
        ReturnedOrder r = new ReturnedOrder();
        r.setOrderId(2);
        r.setRefundWay("微信");
        r.setReturnAccount("zhangsan_wx");
        r.setRemark("松子受潮结块");
        r.setReason("商品质量有问题");
        r.setShipStatus(1);
        // The request returns one unit of item 2 only, with the applied total set for the whole
        // request.
        r.setApplyAllTotal(68);
        ReturnedOrderItem item = new ReturnedOrderItem();
        item.setItemId(2);
        item.setReturnNumber(1);
        r.setReturnedOrderItems(new ArrayList<>(Arrays.asList(item)));
        Answer<ToCart> a = new Answer<>();
        DataUtils.confrimCancelGoodsOrder(r, a);
        // Reading the answer here means the request is stored before any screen loads it.
        a.get();
    }

    @Test
    public void theRequestShowsItsStateWayAccountReasonAndGoods() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        returnPineNuts();
        MyOrderActivity list = fromMe(home, R.id.myOrder_rl);
        // The button sits on the first row of the list that rows returns for index 2.
        row(rows(list, 2), 0).findViewById(R.id.viewReturned_btn).performClick();
        ShowCancelOrderActivity request = follow(list);
        // The page fills from the server, so the order number is awaited before any check.
        waitFor(() -> !text(request, R.id.sn_tv).isEmpty());
        assertEquals("15292800000002", text(request, R.id.sn_tv));
        // A new request is still waiting to be handled.
        assertEquals("等待处理", text(request, R.id.status_tv));
        assertEquals("微信", text(request, R.id.backWay_tv));
        assertEquals("zhangsan_wx", text(request, R.id.account_tv));
        assertEquals("商品质量有问题", text(request, R.id.reason_tv));
        LinearLayout goods = (LinearLayout) request.findViewById(R.id.items_ll);
        // There is one goods line, because only one item was returned.
        assertEquals(1, goods.getChildCount());
        assertEquals("东北松子 500g", text(goods.getChildAt(0), R.id.name_tv));
    }
}
