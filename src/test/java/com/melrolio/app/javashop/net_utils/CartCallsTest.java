package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.model.StoreBonus;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.Total;
import com.melrolio.app.javashop.model.YouHuiJuanBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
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

    private double total() throws Exception {
        Answer<Total> a = new Answer<>();
        DataUtils.getCartTotal(a);
        return a.get().getData().getGoodsPrice();
    }

    private <T> T ok(Answer<T> a) throws Exception {
        return a.get();
    }

    private int cartId(int productId) throws Exception {
        for (Cart.DataBean.StorelistBean s : cart().getStorelist()) {
            for (Cart.DataBean.StorelistBean.GoodslistBean g : s.getGoodslist()) {
                if (g.getProduct_id() == productId) {
                    return g.getId();
                }
            }
        }
        throw new AssertionError("not in the cart: " + productId);
    }

    @Test
    public void theCartHoldsWhatWasAddedWithItsChecksCountsAndTotal() throws Exception {
        assertEquals("未登录", add(1, 1, 0).error().getMessage());
        login("demo", "123456");
        add(1, 2, 0).get();
        add(12, 1, 0).get();
        assertEquals(4, add(19, 1, 0).get().getCount());
        assertEquals("库存不足", add(1, 24, 0).error().getMessage());

        List<Cart.DataBean.StorelistBean> stores = cart().getStorelist();
        assertEquals(2, stores.size());
        assertEquals("平台自营", stores.get(0).getStore_name());
        assertEquals(2, stores.get(0).getGoodslist().get(0).getNum());
        assertEquals(725.0, total(), 0.001);

        Answer<ToCart> one = new Answer<>();
        DataUtils.checkCartGoods("19", false, one);
        ok(one);
        assertEquals(326.0, total(), 0.001);
        Answer<ToCart> store = new Answer<>();
        DataUtils.checkStoreGoods("1", false, store);
        ok(store);
        assertEquals(0.0, total(), 0.001);
        Answer<ToCart> all = new Answer<>();
        DataUtils.checkAllGoods(true, all);
        ok(all);

        Answer<ToCart> more = new Answer<>();
        DataUtils.UpdataCartGoodsNum("" + cartId(12), 3, "12", more);
        assertEquals(6, more.get().getCount());
        assertEquals(861.0, total(), 0.001);
        Answer<ToCart> delete = new Answer<>();
        DataUtils.deleteCartGoods(new ArrayList<>(Arrays.asList("" + cartId(19))), delete);
        assertEquals(5, delete.get().getCount());
        assertEquals(1, cart().getStorelist().size());
    }

    @Test
    public void theCheckoutFollowsTheCheckedLinesShippingAndCoupons() throws Exception {
        login("demo", "123456");
        add(1, 1, 0).get();
        add(19, 2, 0).get();
        add(12, 1, 0).get();
        Answer<ToCart> uncheck = new Answer<>();
        DataUtils.checkCartGoods("12", false, uncheck);
        ok(uncheck);
        Answer<ToCart> receive = new Answer<>();
        DataUtils.buyStoreBonus(3, 3, receive);
        ok(receive);

        Answer<OrderGoodsModel> selected = new Answer<>();
        DataUtils.getOrderData(0, selected);
        List<OrderGoodsModel.DataBean> stores = selected.get().getData();
        assertEquals(2, stores.size());
        assertEquals(1, stores.get(0).getGoodslist().size());
        assertEquals(1, stores.get(1).getShiptypeid());
        assertEquals(20.0, stores.get(1).getShiplist().get(1).getShipPrice(), 0.001);
        Answer<Total> price = new Answer<>();
        DataUtils.getOrderPrice(1, 1, price);
        assertEquals(927.0, price.get().getData().getGoodsPrice(), 0.001);
        assertEquals(20.0, price.get().getData().getShippingPrice(), 0.001);

        Answer<Bonus> usable = new Answer<>();
        DataUtils.getBonusInfo(usable);
        List<Bonus.DataBean> bonuses = usable.get().getData();
        assertEquals(2, bonuses.size());
        assertEquals(3, bonuses.get(1).getStore_id());
        Answer<ShipModel> ems = new Answer<>();
        DataUtils.changeShop(3, 2, 1, bonuses.get(1).getBonus_id(), ems);
        assertEquals(768.0, ems.get().getData().getNeedPayMoney(), 0.001);
        Answer<Total> after = new Answer<>();
        DataUtils.getOrderPrice(1, 1, after);
        assertEquals(30.0, after.get().getData().getShippingPrice(), 0.001);
        assertEquals(50.0, after.get().getData().getDiscountPrice(), 0.001);
        assertEquals(907.0, after.get().getData().getNeedPayMoney(), 0.001);

        Answer<ShipModel> expired = new Answer<>();
        DataUtils.changeShop(1, 1, 1, 2, expired);
        assertEquals("该优惠券不可用", expired.error().getMessage());
        Answer<ToCart> twice = new Answer<>();
        DataUtils.buyStoreBonus(3, 3, twice);
        assertEquals("您已领取过该优惠券", twice.error().getMessage());
    }

    @Test
    public void theGroupBuyLineStaysOutOfTheCartUntilItIsOrderedOrDropped() throws Exception {
        login("demo", "123456");
        add(19, 1, 1).get();
        add(20, 1, 1).get();
        assertEquals(0, cart().getStorelist().size());
        Answer<Cart> group = new Answer<>();
        DataUtils.getSpeallCartData(group);
        List<Cart.DataBean.StorelistBean> lines = group.get().getData().getStorelist();
        assertEquals(1, lines.get(0).getGoodslist().size());
        assertEquals(11, lines.get(0).getGoodslist().get(0).getGoods_id());

        Answer<Pointoadvance> drop = new Answer<>();
        DataUtils.deletegoodsspeall(11, drop);
        ok(drop);
        Answer<Cart> left = new Answer<>();
        DataUtils.getSpeallCartData(left);
        assertEquals(0, left.get().getData().getStorelist().size());
    }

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
        DataUtils.addAddress(address(1, 9, 0, 0, 0), wrong);
        assertEquals("请选择正确的所在地区", wrong.error().getMessage());
        Answer<ToCart> add = new Answer<>();
        DataUtils.addAddress(address(8, 9, 10, 11, 0), add);
        ok(add);
        Answer<ToCart> delete = new Answer<>();
        DataUtils.deleteAddress(1, delete);
        ok(delete);
        assertEquals("上海", defaultAddress().getProvince());

        login("lisi", "654321");
        Answer<AdressDefault> nothing = new Answer<>();
        DataUtils.getDefaultAddress(nothing);
        assertEquals("您还没有收货地址", nothing.error().getMessage());
    }

    @Test
    public void couponsAreCountedByStateAndReceivedOncePerKind() throws Exception {
        login("demo", "123456");
        Answer<BounsCount> counts = new Answer<>();
        DataUtils.getBounsCount(counts);
        BounsCount.DataBean c = counts.get().getData();
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(c.getUnused_count(), c.getUsed_count(), c.getExpired_count()));
        Answer<StoreBonus> offered = new Answer<>();
        DataUtils.getStoreBonus(1, offered);
        assertEquals(2, offered.get().getData().size());
        Answer<ToCart> old = new Answer<>();
        DataUtils.buyStoreBonus(1, 4, old);
        assertEquals("优惠券不存在或已过期", old.error().getMessage());

        login("lisi", "654321");
        Answer<YouHuiJuanBean> platform = new Answer<>();
        DataUtils.youhuijuanlist(platform);
        assertEquals(2, platform.get().getData().size());
        Answer<AdModel> take = new Answer<>();
        DataUtils.lingquyouhuijuan(take);
        ok(take);
        Answer<YouHuiJuanBean> left = new Answer<>();
        DataUtils.youhuijuanlist(left);
        assertTrue(left.get().getData().isEmpty());
        Answer<AdModel> again = new Answer<>();
        DataUtils.lingquyouhuijuan(again);
        assertEquals("您已领取过优惠券", again.error().getMessage());
        Answer<BounsCount> now = new Answer<>();
        DataUtils.getBounsCount(now);
        assertEquals(2, now.get().getData().getUnused_count());
    }
}
