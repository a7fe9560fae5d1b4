/*
 * Drives the cart, the checkout, the address book and coupons through DataUtils, each time as a
 * logged-in member. A test adds goods or sends a form, then reads either the data or the refusal
 * message from the answer. State left by one call, such as a cart line, the default address or a
 * coupon already taken, decides what the next call answers. That is why the order of calls inside
 * each test matters.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.YouHuiJuanBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart, the checkout's figures, the address book and the coupons, through the app's own
 * DataUtils calls.
 */
public class CartCallsTest extends AppTestBase {

    private void login(String name, String password) throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login(name, password, a);
        a.get();
    }

    /**
     * Builds one cart line with productid and num as strings and source as a number; source 1 goes
     * to the group-buy line and 0 to the normal cart, as the group-buy test shows. The answer is
     * returned unread so that callers can check either success or a refusal.
     */
    private Answer<ToCart> add(int productId, int num, int source) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productid", "" + productId);
        line.put("num", "" + num);
        line.put("source", source);
        Answer<ToCart> a = new Answer<>();
        DataUtils.addToCart(line, a);
        return a;
    }

    private Cart.DataBean cart() throws Exception {
        Answer<Cart> a = new Answer<>();
        DataUtils.getCartData(a);
        return a.get().getData();
    }

    /**
     * Used where a call has to succeed but its data is not checked.
     */
    private <T> T ok(Answer<T> a) throws Exception {
        return a.get();
    }

    @Test
    public void theCheckoutRefusesACouponThatTheOrderCannotUse() throws Exception {
        login("demo", "123456");
        add(1, 1, 0).get();
        Answer<OrderGoodsModel> selected = new Answer<>();
        // The checkout's goods are loaded first so that the coupon change below applies to this
        // order.
        DataUtils.getOrderData(0, selected);
        ok(selected);
        Answer<ShipModel> expired = new Answer<>();
        // OrdersCallsTest accepts the same call with 1 as the last argument; here the value 2 is
        // refused as unusable for this order.
        DataUtils.changeShop(1, 1, 1, 2, expired);
        assertEquals("该优惠券不可用", expired.error().getMessage());
    }

    @Test
    public void theGroupBuyLineStaysOutOfTheCartUntilItIsOrderedOrDropped() throws Exception {
        login("demo", "123456");
        // After two group-buy adds the normal cart is still empty, and the group-buy cart holds a
        // single goods line, goods 11.
        add(19, 1, 1).get();
        add(20, 1, 1).get();
        assertEquals(0, cart().getStorelist().size());
        Answer<Cart> group = new Answer<>();
        DataUtils.getSpeallCartData(group);
        List<Cart.DataBean.StorelistBean> lines = group.get().getData().getStorelist();
        assertEquals(1, lines.get(0).getGoodslist().size());
        assertEquals(11, lines.get(0).getGoodslist().get(0).getGoods_id());

        Answer<Pointoadvance> drop = new Answer<>();
        // Dropping goods 11 empties the group-buy cart again.
        DataUtils.deletegoodsspeall(11, drop);
        ok(drop);
        Answer<Cart> left = new Answer<>();
        DataUtils.getSpeallCartData(left);
        assertEquals(0, left.get().getData().getStorelist().size());
    }

    /**
     * Both callers pass def 0, so neither new address asks to become the default itself.
     */
    private AdressDefault.DataBean address(int province, int city, int region, int town, int def) {
        AdressDefault.DataBean a = new AdressDefault.DataBean();
        a.setName("王五");
        a.setMobile("13900000001");
        a.setProvince_id(province);
        a.setCity_id(city);
        a.setRegion_id(region);
        a.setTown_id(town);
        a.setAddr("世纪大道100号");
        a.setDef_addr(def);
        return a;
    }

    private AdressDefault.DataBean defaultAddress() throws Exception {
        Answer<AdressDefault> a = new Answer<>();
        DataUtils.getDefaultAddress(a);
        return a.get().getData();
    }

    @Test
    public void theAddressBookRefusesRegionsOutOfTheTreeAndPassesTheDefaultOn() throws Exception {
        login("demo", "123456");
        Answer<ToCart> wrong = new Answer<>();
        // The region ids 1, 9, 0, 0 do not form a path in the region tree and are refused, while
        // 8, 9, 10, 11 do form one and are accepted.
        DataUtils.addAddress(address(1, 9, 0, 0, 0), wrong);
        assertEquals("请选择正确的所在地区", wrong.error().getMessage());
        Answer<ToCart> add = new Answer<>();
        DataUtils.addAddress(address(8, 9, 10, 11, 0), add);
        ok(add);
        Answer<ToCart> delete = new Answer<>();
        // Deleting address 1 passes the default on to the new address, so the default answer names
        // the new address's province (id 8).
        DataUtils.deleteAddress(1, delete);
        ok(delete);
        assertEquals("上海", defaultAddress().getProvince());

        login("lisi", "654321");
        Answer<AdressDefault> nothing = new Answer<>();
        DataUtils.getDefaultAddress(nothing);
        // A member with no address gets a refusal here, not empty data.
        assertEquals("您还没有收货地址", nothing.error().getMessage());
    }

    @Test
    public void couponsAreReceivedOnlyWhileOfferedAndThePlatformsOnlyOnce() throws Exception {
        login("demo", "123456");
        Answer<ToCart> old = new Answer<>();
        // This store coupon is not on offer, so buying it is refused.
        DataUtils.buyStoreBonus(1, 4, old);
        assertEquals("优惠券不存在或已过期", old.error().getMessage());

        login("lisi", "654321");
        Answer<AdModel> take = new Answer<>();
        // lisi takes the platform's coupons; after that youhuijuanlist answers an empty list and a
        // second take is refused.
        DataUtils.lingquyouhuijuan(take);
        ok(take);
        Answer<YouHuiJuanBean> left = new Answer<>();
        DataUtils.youhuijuanlist(left);
        assertTrue(left.get().getData().isEmpty());
        Answer<AdModel> again = new Answer<>();
        DataUtils.lingquyouhuijuan(again);
        assertEquals("您已领取过优惠券", again.error().getMessage());
    }
}
