package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.DuoBaoListBean;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.JiFenBean;
import com.melrolio.app.javashop.model.LiQuJiFenBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.NineBannerBean;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Point;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.model.ShopNameBean;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Points through the app's own DataUtils calls: the daily login points, converting points to the
 * balance, the records each change leaves, the points shop, the zones and the treasure draw.
 */
public class PointsCallsTest extends AppTestBase {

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

    static double balance() throws Exception {
        Answer<Pointoadvance> a = new Answer<>();
        DataUtils.balance(a);
        return Double.parseDouble(a.get().getMessage());
    }

    /** The newest point record, as "+5 每日登录赠送积分". */
    static String lastPointRecord() throws Exception {
        Answer<JiFenBean> a = new Answer<>();
        DataUtils.Pointlist(1, 200, a);
        JiFenBean.DataBean.ResultBean r = a.get().getData().getResult().get(0);
        return (r.getOpera_type() == 1 ? "+" : "-") + r.getPoint() + " " + r.getOpera_remark();
    }

    /** Orders one of the product through the cart of the source (1: the group-buy line) as that type of order. */
    static int order(int productId, int source, String type, String addressId) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "" + productId);
        line.put("num", "1");
        line.put("source", source);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addToCart(line, add);
        add.get();
        Answer<CheckoutModel> commit = new Answer<>();
        DataUtils.commitOrder(type, "1", addressId, "任意时间", "", "", "", "", null, commit);
        return commit.get().getData().getOrder_id();
    }

    /** Pays the order by UnionPay: the shop makes the transaction and the service sends its notice. */
    static void pay(int orderId) throws Exception {
        Answer<PayData> tn = new Answer<>();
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
        waitFor(() -> add.value != null);
    }

    private static List<Integer> ids(List<? extends Goods.DataBean> goods) {
        List<Integer> ids = new ArrayList<>();
        for (Goods.DataBean g : goods) {
            ids.add(g.getGoods_id());
        }
        return ids;
    }

    @Test
    public void theLoginPointsAreGivenOnceADay() throws Exception {
        Answer<LiQuJiFenBean> guest = new Answer<>();
        DataUtils.getlingqujifen(guest);
        assertEquals("未登录", guest.error().getMessage());

        login("demo", "123456");
        Answer<LiQuJiFenBean> first = new Answer<>();
        DataUtils.getlingqujifen(first);
        assertEquals(0, first.get().getData().getIsAddPoint());
        assertEquals(5, first.get().getData().getPoint());
        assertEquals(205.0, points(), 0.001);
        assertEquals("+5 每日登录赠送积分", lastPointRecord());

        Answer<LiQuJiFenBean> again = new Answer<>();
        DataUtils.getlingqujifen(again);
        assertEquals(1, again.get().getData().getIsAddPoint());
        assertEquals(205.0, points(), 0.001);
    }

    @Test
    public void convertingPointsMovesThemToTheBalanceAndRecordsBoth() throws Exception {
        login("demo", "123456");
        Answer<Pointoadvance> convert = new Answer<>();
        DataUtils.Pointoadvance("50", convert);
        assertEquals(1, convert.get().getResult());
        assertEquals(150.0, points(), 0.001);
        assertEquals(138.5, balance(), 0.001);
        assertEquals("-50 积分转换余额", lastPointRecord());
        Answer<com.melrolio.app.javashop.model.CaiWuBean> records = new Answer<>();
        DataUtils.balanceList(1, 200, records);
        assertEquals(0, records.get().getData().get(0).getOpera_type());
        assertEquals(50.0, records.get().getData().get(0).getOpera_balance(), 0.001);

        for (String[] refused : new String[][]{{"151", "积分不足"}, {"2.5", "转换积分必须为正整数"},
                {"0", "转换积分必须为正整数"}, {"abc", "请输入正确的积分"}}) {
            Answer<Pointoadvance> a = new Answer<>();
            DataUtils.Pointoadvance(refused[0], a);
            assertEquals(refused[1], a.error().getMessage());
        }
        assertEquals(150.0, points(), 0.001);
        assertEquals(138.5, balance(), 0.001);
    }

    @Test
    public void aPointsOrderIsPaidWithItsAmountInPoints() throws Exception {
        login("demo", "123456");
        int id = order(20, 0, "1", "1");
        double need = orderDetail(id).getNeed_pay_money();
        assertEquals(39.0, need, 0.001);
        Answer<DuoBaoDetailsBean> wrong = new Answer<>();
        DataUtils.dindanzhuangtai(id, 1.0, wrong);
        assertEquals("支付金额不正确", wrong.error().getMessage());

        Answer<DuoBaoDetailsBean> paid = new Answer<>();
        DataUtils.dindanzhuangtai(id, need, paid);
        paid.get();
        assertEquals(161.0, points(), 0.001);
        assertEquals("-39 积分兑换商品", lastPointRecord());
        assertEquals(2, orderDetail(id).getStatus());
        Answer<DuoBaoDetailsBean> twice = new Answer<>();
        DataUtils.dindanzhuangtai(id, need, twice);
        assertEquals("订单状态不正确，无法支付", twice.error().getMessage());
    }

    @Test
    public void thePointHistoryListsTheMembersLevelAndConsumptionPointsNewestFirst() throws Exception {
        login("demo", "123456");
        Answer<Point> a = new Answer<>();
        DataUtils.getPointHistory(1, a);
        List<Integer> ids = new ArrayList<>();
        for (Point.DataBean p : a.get().getData()) {
            ids.add(p.getId());
        }
        assertEquals(Arrays.asList(3, 2, 1), ids);
        assertEquals(120, a.get().getData().get(1).getMp());
    }

    @Test
    public void thePointsShopListsItsGoodsByCategoryAndTheZonesTheirs() throws Exception {
        Answer<ShopNameBean> cats = new Answer<>();
        DataUtils.goodsname(cats);
        ShopNameBean.DataBean drinks = cats.get().getData().get(0);
        assertEquals("食品茶饮", drinks.getCat_name());
        assertEquals(2, drinks.getGoods_list().size());
        assertEquals(198.0, drinks.getGoods_list().get(1).getPrice(), 0.001);

        Answer<ShopBean> byCat = new Answer<>();
        DataUtils.goods(2, byCat);
        assertEquals(Arrays.asList(11, 12, 10), ids(byCat.get().getData()));
        Answer<ShopBean> all = new Answer<>();
        DataUtils.goodslist(all);
        assertEquals(Arrays.asList(5, 6, 11, 12, 10), ids(all.get().getData()));

        Answer<ShopBean> nine = new Answer<>();
        DataUtils.ninegoodslist(9, nine);
        assertEquals(Arrays.asList(11, 2), ids(nine.get().getData()));
        Answer<NineBannerBean> banner = new Answer<>();
        DataUtils.ninebanner(31, banner);
        assertEquals("http://img.shop.example/statics/attachment/adv/3.jpg", banner.get().getData().get(0).getAtturl());
    }

    @Test
    public void theTreasureDrawShowsTheSharesLeftAndTheWinnerOnceTheyAreTaken() throws Exception {
        Answer<DuoBaoListBean> list = new Answer<>();
        DataUtils.duobao(list);
        assertEquals(113.0, list.get().getData().get(0).getValue(), 0.001);

        Answer<DuoBaoDetailsBean> open = new Answer<>();
        DataUtils.duobaodetails(9, open);
        assertEquals(null, open.get().getData().getCouponMessage().getLucky_phone());
        Answer<DuoBaoDetailsBean> done = new Answer<>();
        DataUtils.duobaodetails(10, done);
        assertEquals(0.0, done.get().getData().getGoodsMessage().getValue(), 0.001);
        assertEquals("138****0002", done.get().getData().getCouponMessage().getLucky_phone());
    }
}
