/*
 * Makes orders from demo's cart and follows them through the order list, the details, cancelling
 * and the refusals that close orders allow, using stock and member counts as witnesses. Stock is
 * read before and after each change: goods 1 falls by the number ordered and comes back when an
 * order is cancelled. Each test starts logged in as demo by login(), and the assertions rely on
 * the seeded orders 1 and 2 and on demo's address 1.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.fragment.CartFragmentTest;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsComment;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.MyOrder;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.RoatateDindan;
import com.melrolio.app.javashop.model.ReturnedOrder;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Orders made from the cart, their list and details, cancelling, and the refusals of after-sale,
 * receipt and reviews, through the app's own DataUtils calls (the order screens' tests take the
 * rest). The demo member has a shipped order (1) and a complete one (2).
 */
public class OrdersCallsTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login("demo", "123456", a);
        a.get();
    }

    /**
     * Commits the checked cart lines as order type 0 to the given address id, with the second
     * argument fixed at 1; the answer is returned unread so that refusals can be checked.
     */
    private Answer<CheckoutModel> commit(String addressId) {
        Answer<CheckoutModel> a = new Answer<>();
        DataUtils.commitOrder("0", "1", addressId, "任意时间", "", "", "", "", null, a);
        return a;
    }

    /**
     * Page 1 of demo's orders under a status filter such as wait_pay or all.
     */
    private List<MyOrder.DataBean> orders(String status) throws Exception {
        Answer<MyOrder> a = new Answer<>();
        DataUtils.getOrderListData("1", status, a);
        return a.get().getData();
    }

    private Order.DataBean.OrderBean order(int id) throws Exception {
        Answer<Order> a = new Answer<>();
        DataUtils.getOrderDetail(id, a);
        return a.get().getData().getOrder();
    }

    /**
     * Stock is the enable_store of the goods' first product; goods 1 reads 25 at the start of
     * these tests, 23 after two are ordered, 24 after one, and 25 again after a cancel.
     */
    private int stock(int goodsId) throws Exception {
        Answer<GoodSpec> a = new Answer<>();
        DataUtils.getGoodSpec("" + goodsId, a);
        return a.get().getData().getProductList().get(0).getEnable_store();
    }

    private Member.DataBean member() throws Exception {
        Answer<Member> a = new Answer<>();
        DataUtils.getUserMember(a);
        return a.get().getData();
    }

    @Test
    public void anOrderTakesTheCheckedLinesAndListsWithItsTotalAndStatus() throws Exception {
        // An empty cart is refused before the address is looked at.
        assertEquals("您还没有选择要结算的商品", commit("1").error().getMessage());
        CartFragmentTest.add(1, 2, 0);
        CartFragmentTest.add(12, 1, 0);
        Answer<ToCart> uncheck = new Answer<>();
        // Unchecking goods 12 leaves only the two of goods 1 to order, and the unknown address 0
        // is then refused.
        DataUtils.checkCartGoods("12", false, uncheck);
        uncheck.get();
        assertEquals("请选择收货地址", commit("0").error().getMessage());

        // The order takes only the checked line: the cart still counts the unchecked one, and
        // goods 1's stock falls from 25 to 23.
        int id = commit("1").get().getData().getOrder_id();
        Answer<Cart> cart = new Answer<>();
        DataUtils.getCartData(cart);
        assertEquals(1, cart.get().getData().getCount());
        assertEquals(23, stock(1));

        // The new order heads the wait_pay list and is its only entry; the all list shows three
        // orders, the seeded orders 1 and 2 plus this one.
        MyOrder.DataBean listed = orders("wait_pay").get(0);
        assertEquals(id, listed.getOrder_id());
        assertEquals("待付款", listed.getOrderStatus());
        // The order owes 228 while its goods come to 258 (two at 129); its detail shows status 1,
        // demo's name on the shipment and the chosen spec stored as a JSON addon.
        assertEquals(228.0, listed.getNeedPayMoney(), 0.001);
        assertEquals(1, orders("wait_pay").size());
        assertEquals(3, orders("all").size());
        Order.DataBean.OrderBean detail = order(id);
        assertEquals(1, detail.getStatus());
        assertEquals(258.0, detail.getGoods_amount(), 0.001);
        assertEquals("张三", detail.getShip_name());
        assertEquals("[{\"name\":\"颜色\",\"value\":\"红色\"},{\"name\":\"尺码\",\"value\":\"S\"}]",
                detail.getOrderItemList().get(0).getAddon());
        // The member's count of orders waiting for payment includes this one.
        assertEquals(1, member().getPaymentOrderCount());
    }

    @Test
    public void cancellingGivesTheStockAndTheCouponBack() throws Exception {
        CartFragmentTest.add(1, 1, 0);
        Answer<ShipModel> coupon = new Answer<>();
        // A coupon is applied to the checkout before committing; cancelling must give it back,
        // which the unused count of 1 below confirms.
        DataUtils.changeShop(1, 1, 1, 1, coupon);
        coupon.get();
        int id = commit("1").get().getData().getOrder_id();
        // One unit of goods 1 takes the stock from 25 to 24, and cancelling puts it back to 25.
        assertEquals(129.0, order(id).getNeed_pay_money(), 0.001);
        assertEquals(24, stock(1));

        Answer<ToCart> cancel = new Answer<>();
        DataUtils.cancelOrder(id, "不想要了", cancel);
        cancel.get();
        assertEquals("已取消", order(id).getStatusString());
        assertEquals(25, stock(1));
        Answer<BounsCount> counts = new Answer<>();
        DataUtils.getBounsCount(counts);
        assertEquals(1, counts.get().getData().getUnused_count());
        Answer<ToCart> again = new Answer<>();
        // A second cancel of an order that is already cancelled is refused.
        DataUtils.cancelOrder(id, "不想要了", again);
        assertEquals("订单取消失败！", again.error().getMessage());
    }

    /**
     * A grade-5 review of the given goods with fixed text.
     */
    private GoodsComment review(int goodsId) {
        GoodsComment c = new GoodsComment();
        c.setGoodsId(goodsId);
        c.setGrade(5);
        c.setContent("很好");
        return c;
    }

    @Test
    public void afterSaleReceiptAndReviewsAreRefusedWhereTheOrderAllowsNone() throws Exception {
        // An after-sale refund on order 1, which is still shipped, is refused.
        ReturnedOrder early = new ReturnedOrder();
        early.setOrderId(1);
        early.setRemark("不想要了");
        early.setReason("买错/不想要");
        early.setApplyAllTotal(10);
        Answer<ToCart> refund = new Answer<>();
        DataUtils.confrimCancelMoneyOrder(early, refund);
        assertEquals("退款失败，请重试！", refund.error().getMessage());

        Answer<ToCart> confirm = new Answer<>();
        // Receipt of order 1 can be confirmed once; the second confirmation is refused.
        DataUtils.confirmOrder(1, confirm);
        confirm.get();
        Answer<ToCart> twice = new Answer<>();
        DataUtils.confirmOrder(1, twice);
        assertEquals("确认收货失败！", twice.error().getMessage());

        Answer<ToCart> notBought = new Answer<>();
        // demo has no review waiting for goods 1, so the review is refused even though no pictures
        // are attached.
        DataUtils.postComment(review(1), new ArrayList<MultipartBody.Part>(), notBought);
        assertEquals("您没有待评价的该商品", notBought.error().getMessage());
    }

    @Test
    public void theWheelsChancesAreBoughtWithOneUnpaidOrder() throws Exception {
        Answer<RoatateDindan> first = new Answer<>();
        // zhuanpandindan makes an unpaid order with flag 2 that owes 2.0; calling it again returns
        // the same order id instead of making a second order.
        DataUtils.zhuanpandindan(first);
        int id = first.get().getData().getOrder_id();
        Answer<Order> detail = new Answer<>();
        DataUtils.getOrderDetail(id, detail);
        assertEquals("2", detail.get().getData().getFlag());
        assertEquals(2.0, detail.get().getData().getOrder().getNeed_pay_money(), 0.001);
        Answer<RoatateDindan> again = new Answer<>();
        DataUtils.zhuanpandindan(again);
        assertEquals(id, again.get().getData().getOrder_id());
    }
}
