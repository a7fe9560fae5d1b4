package com.melrolio.app.javashop.net_utils;

import static com.melrolio.app.javashop.net_utils.PointsCallsTest.lisiAddress;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.login;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.orderDetail;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.pay;
import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.SpeallBean;
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
import com.melrolio.app.javashop.model.SpeallShareBean;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group buy through the app's own DataUtils calls, in the order the goods and confirm screens make
 * them: a member opens a group at the group price, pays, and the group shows open with its seats;
 * another member joins it, and once paid the group is full and closes.
 */
public class CollageCallsTest extends AppTestBase {

    /** The group-buy checkout of one product of deal 3 (东北松子, 2 people): master 1 opens a group, 0 joins parent. */
    private static Answer<CheckoutModel> groupOrder(int master, int parent, String addressId) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "12");
        line.put("num", "1");
        line.put("source", 1);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addToCart(line, add);
        add.get();
        Answer<OrderGoodsModel> confirm = new Answer<>();
        DataUtils.getSpeallOrderData(3, master, confirm);
        assertEquals(49.0, confirm.get().getData().get(0).getGoodslist().get(0).getPrice(), 0.001);
        Answer<CheckoutModel> commit = new Answer<>();
        DataUtils.commitOrder("9", "1", addressId, "任意时间", "", "", "", "", null, commit);
        int id = commit.get().getData().getOrder_id();
        Answer<CheckoutModel> join = new Answer<>();
        DataUtils.addspealldetails(3, master, parent, id, join);
        return join;
    }

    private static List<SpeallPersonlistBean.DataBean> openGroups() throws Exception {
        Answer<SpeallPersonlistBean> a = new Answer<>();
        DataUtils.speallpersonlist(3, a);
        return a.get().getData();
    }

    @Test
    public void aGroupOpensWhenPaidAndClosesWhenItsSeatsAreTaken() throws Exception {
        login("demo", "123456");
        int opened = groupOrder(1, 0, "1").get().getData().getOrder_id();
        assertEquals(59.0, orderDetail(opened).getNeed_pay_money(), 0.001);
        assertEquals(0, openGroups().size());
        pay(opened);
        SpeallPersonlistBean.DataBean group = openGroups().get(0);
        assertEquals("demo", group.getUsername());
        assertEquals(1, group.getOfpeople());
        assertEquals(43200, group.getSurplus(), 5);
        Answer<SpeallBean> deals = new Answer<>();
        DataUtils.spealllist(1, deals);
        assertEquals(1, deals.get().getData().getResult().get(2).getCollageNumber());
        assertEquals("您已在该团中", groupOrder(0, group.getCd_id(), "1").error().getMessage());

        login("lisi", "654321");
        lisiAddress();
        int joined = groupOrder(0, group.getCd_id(), "2").get().getData().getOrder_id();
        pay(joined);
        Answer<SpeallShareBean> share = new Answer<>();
        DataUtils.speallpaysucess(joined, share);
        waitFor(() -> share.value != null);
        List<SpeallShareBean.DataBean> members = share.value.getData();
        assertEquals(2, members.size());
        assertEquals(1, members.get(0).getMaster());
        assertEquals(0, members.get(0).getIs_not());
        assertEquals(0, members.get(0).getOfpeople());
        assertEquals(joined, members.get(1).getOrderIdz());
        assertEquals(0, openGroups().size());
    }
}
