/*
 * Provides static helpers for logging in, reading points and the balance, ordering through the
 * cart, paying, and giving lisi an address; FinanceCallsTest and LotteryCallsTest import them. Its
 * own test orders goods as a points order and pays for it through dindanzhuangtai. The points are
 * checked before and after each payment attempt to show that a refused payment costs nothing and
 * an accepted one is taken only once.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * Points through the app's own DataUtils calls, where no screen goes: a points order is paid only
 * with its amount, and only once. (The points jobs' tests, activity/JiFen*Test, PointHistroyActivityTest
 * and DuoBaoActivityTest, take the rest.) The helpers serve the other areas' call tests.
 */
public class PointsCallsTest extends AppTestBase {

    /**
     * Needs only the call to succeed; afterwards the session belongs to this member for the calls
     * that follow.
     */
    static void login(String name, String password) throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login(name, password, a);
        a.get();
    }

    static double points() throws Exception {
        Answer<MyJiFenBean> a = new Answer<>();
        DataUtils.newpoint(a);
        return a.get().getData().getPoint();
    }

    /**
     * The balance arrives as text in the answer's message and is parsed as a number, so text that
     * isn't a number throws NumberFormatException.
     */
    static double balance() throws Exception {
        Answer<Pointoadvance> a = new Answer<>();
        DataUtils.balance(a);
        return Double.parseDouble(a.get().getMessage());
    }

    /** Orders one of the product through the cart of the source (1: the group-buy line) as that type of order. */
    public static int order(int productId, int source, String type, String addressId) throws Exception {
        // The line has the same shape CartCallsTest builds: productid and num as strings, source
        // as a number.
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "" + productId);
        line.put("num", "1");
        line.put("source", source);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addToCart(line, add);
        add.get();
        Answer<CheckoutModel> commit = new Answer<>();
        // Commits with the given order type and address, with the second argument fixed at 1, and
        // returns the new order's id.
        DataUtils.commitOrder(type, "1", addressId, "任意时间", "", "", "", "", null, commit);
        return commit.get().getData().getOrder_id();
    }

    /** Pays the order by UnionPay: the shop makes the transaction and the service sends its notice. */
    static void pay(int orderId) throws Exception {
        Answer<PayData> tn = new Answer<>();
        // toPay with 3 gives the transaction number as its data; serverCall then sends the success
        // notice for that number.
        DataUtils.toPay(orderId, 3, tn);
        serverCall("api/payment/notify.do?out_trade_no=" + tn.get().getData() + "&trade_status=TRADE_SUCCESS");
    }

    static Order.DataBean.OrderBean orderDetail(int orderId) throws Exception {
        Answer<Order> a = new Answer<>();
        DataUtils.getOrderDetail(orderId, a);
        return a.get().getData().getOrder();
    }

    /** Gives lisi, who has none, a default address (id 2). */
    static void lisiAddress() throws Exception {
        // The region ids 8, 9, 10, 11 form a path the address book accepts, and def_addr 1 makes
        // this address the default.
        AdressDefault.DataBean a = new AdressDefault.DataBean();
        a.setName("李四");
        a.setMobile("13800000002");
        a.setProvince_id(8);
        a.setCity_id(9);
        a.setRegion_id(10);
        a.setTown_id(11);
        a.setAddr("世纪大道2号");
        a.setDef_addr(1);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addAddress(a, add);
        // Waits on the answer's value directly; the call's outcome is not checked here.
        waitFor(() -> add.value != null);
    }

    @Test
    public void aPointsOrderIsPaidOnlyWithItsAmountAndOnlyOnce() throws Exception {
        login("demo", "123456");
        // demo orders product 20 from the normal cart as type 1 to address 1, starting with 200
        // points.
        int id = order(20, 0, "1", "1");
        double need = orderDetail(id).getNeed_pay_money();
        Answer<DuoBaoDetailsBean> wrong = new Answer<>();
        // A payment of 1.0 instead of the amount owed is refused and leaves the 200 points
        // untouched.
        DataUtils.dindanzhuangtai(id, 1.0, wrong);
        assertEquals("支付金额不正确", wrong.error().getMessage());
        assertEquals(200.0, points(), 0.001);

        Answer<DuoBaoDetailsBean> paid = new Answer<>();
        DataUtils.dindanzhuangtai(id, need, paid);
        paid.get();
        Answer<DuoBaoDetailsBean> twice = new Answer<>();
        // Paying the right amount a second time is refused, so the points fall by need only once.
        DataUtils.dindanzhuangtai(id, need, twice);
        assertEquals("订单状态不正确，无法支付", twice.error().getMessage());
        assertEquals(200.0 - need, points(), 0.001);
    }
}
