/*
 * Exercises the confirm-order screen that the cart's checkout opens, with each test starting from
 * the demo cart checked out whole or in part. Sub-screens for the address, payment and shipping,
 * coupons, invoice and goods are opened from its rows, changed and left, and then the confirm
 * screen's totals and labels are checked. Submitting leads to the cashier, after which the shop's
 * side is read back through DataUtils: the newest order, the default address, the coupon counts
 * and the cart count. tap settles after every click so each step's listeners run before the next
 * one, and row builds a list's views before picking a child.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.fragment.CartFragmentTest.demoCart;
import static com.melrolio.app.javashop.fragment.CartFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.fragment.CartFragmentTest;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.model.MyOrder;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The confirm-order screen that the cart's checkout opens, and its sub-screens: CART-7 (pick the
 * address), CART-8 (payment, delivery time, shipping), CART-9 (a coupon), CART-10 (an invoice),
 * CART-11 (the goods), CART-12 (submit the order, to the cashier).
 */
public class ConfirmOrderActivityTest extends AppTestBase {

    /** The demo member's cart (see CartFragmentTest.demoCart) checked out whole. */
    private static ConfirmOrderActivity confirm(String username, String password) throws Exception {
        HomeActivity home = launchAs(username, password);
        View cart = demoCart(home);
        cart.findViewById(R.id.tv_checkout).performClick();
        ConfirmOrderActivity confirm = follow(home);
        // The amount label stays empty until the order's totals arrive, so a nonempty amount marks
        // the screen as loaded.
        waitFor(() -> !text(confirm, R.id.amount_tv).isEmpty());
        return confirm;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    private static View row(ListView list, int position) {
        // A ListView has no child views until it is laid out, and populateItems builds them so
        // getChildAt finds the row at that position.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    private static MyOrder.DataBean newestOrder() throws Exception {
        Answer<MyOrder> a = new Answer<>();
        DataUtils.getOrderListData("1", null, a);
        // The newest order is taken as the first entry of the answered list.
        return a.get().getData().get(0);
    }

    @Test
    public void theChosenAddressBecomesTheOrdersAndTheDefault() throws Exception {
        AdressDefault.DataBean office = new AdressDefault.DataBean();
        office.setName("王五");
        office.setMobile("13900000001");
        office.setProvince_id(8);
        office.setCity_id(9);
        office.setRegion_id(10);
        office.setTown_id(11);
        office.setAddr("世纪大道100号");
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        Answer<ToCart> add = new Answer<>();
        // The address is added at the shop directly, after the screen has loaded, so the screen
        // still shows the earlier default.
        DataUtils.addAddress(office, add);
        add.get();
        assertEquals("北京 北京市 朝阳区 建外街道 建国路1号", text(confirm, R.id.address_tv));

        tap(confirm.findViewById(R.id.address_rl));
        AddressListActivity book = follow(confirm);
        assertEquals("选择收货地址", text(book, R.id.title_tv));
        ListView list = (ListView) book.findViewById(R.id.address_lv);
        // The book now holds two addresses, and the one just added is at position 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("王五", text(row(list, 1), R.id.name_tv));
        // Picking it closes the book and hands the address back to the confirm screen.
        tap(row(list, 1).findViewById(R.id.address_click));
        waitFor(book::isFinishing);
        waitFor(() -> "王五".equals(text(confirm, R.id.name_tv)));
        assertEquals("上海 上海市 浦东新区 陆家嘴街道 世纪大道100号", text(confirm, R.id.address_tv));

        Answer<AdressDefault> def = new Answer<>();
        DataUtils.getDefaultAddress(def);
        // The pick also became the member's default address at the shop.
        assertEquals("王五", def.get().getData().getName());
    }

    @Test
    public void paymentDeliveryTimeAndAStoresShippingAreChosenForTheOrder() throws Exception {
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        // The total before any change is 705.00, with 10.00 for shipping.
        assertEquals("705.00", text(confirm, R.id.amount_tv));
        tap(confirm.findViewById(R.id.payment_rl));
        PayShipActivity payShip = follow(confirm);
        RadioGroup payments = (RadioGroup) payShip.findViewById(R.id.payment_rg);
        assertEquals("微信支付", ((TextView) payments.getChildAt(1)).getText().toString());
        // Child 1 of the payment group is WeChat pay, as the check above shows.
        tap(payments.getChildAt(1));
        // Child 1 of the delivery-time group is the one read back as 仅工作日.
        tap(((RadioGroup) payShip.findViewById(R.id.shippingTime_rg)).getChildAt(1));
        ListView stores = (ListView) payShip.findViewById(R.id.ShipBonusList);
        waitFor(() -> stores.getAdapter() != null);
        View digital = row(stores, 1);
        assertEquals("优品数码", text(digital, R.id.shipshop_tv));
        assertEquals("EMS", text(digital, R.id.ship_tv_2));
        // Choosing EMS for the second store raises shipping from 10.00 to 20.00, so the total goes
        // from 705.00 to 705.00 + 10.00 = 715.00.
        tap(digital.findViewById(R.id.select_cb2));
        assertTrue(ShadowToast.showedToast("成功选择EMS"));
        tap(payShip.findViewById(R.id.ok_btn));
        assertTrue(payShip.isFinishing());

        waitFor(() -> "715.00".equals(text(confirm, R.id.amount_tv)));
        assertEquals("微信支付", text(confirm, R.id.paymentName_tv));
        // The label only tells that shipping was chosen and does not name the carrier.
        assertEquals("快递已选择", text(confirm, R.id.shippingName_tv));
        assertEquals("仅工作日", text(confirm, R.id.shippingTime_tv));
        assertEquals("+￥20.00", text(confirm, R.id.shippingAmount_tv));
        tap(confirm.findViewById(R.id.submitOrder_btn));
        assertTrue(follow(confirm) instanceof PaymentSwitchActivity);
        Order.DataBean.OrderBean order = newestOrder();
        assertEquals("微信支付", order.getPayment_name());
        assertEquals("仅工作日", order.getShip_day());
        // The order keeps the raised shipping total of 20.00.
        assertEquals(20.0, order.getShipping_amount(), 0.001);
    }

    @Test
    public void theShippingScreenListsTheStoresOfTheGoodsTickedLast() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        View cart = demoCart(home);
        // Rows 2 and 3 are tapped, through different parts of each row, before checkout, and the
        // goods left ticked come to 228.00.
        tap(CartFragmentTest.row(cart, 2).findViewById(R.id.select_rl));
        tap(CartFragmentTest.row(cart, 3).findViewById(R.id.select_ll));
        cart.findViewById(R.id.tv_checkout).performClick();
        ConfirmOrderActivity confirm = follow(home);
        waitFor(() -> "228.00".equals(text(confirm, R.id.amount_tv)));
        tap(confirm.findViewById(R.id.payment_rl));
        PayShipActivity payShip = follow(confirm);
        ListView stores = (ListView) payShip.findViewById(R.id.ShipBonusList);
        waitFor(() -> stores.getAdapter() != null);
        // Only one store is listed, matching the goods that are still ticked.
        assertEquals(1, stores.getAdapter().getCount());
        assertEquals("平台自营", text(row(stores, 0), R.id.shipshop_tv));
    }

    @Test
    public void aStoresCouponIsAppliedAndCancelled() throws Exception {
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        // One coupon can be used on this order.
        assertEquals("1张可用", text(confirm, R.id.couponCount_tv));
        tap(confirm.findViewById(R.id.bouns_llll));
        OrderBonusActivity coupons = follow(confirm);
        ListView list = (ListView) coupons.findViewById(R.id.bonus_lv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("满100元可用", text(row(list, 0), R.id.mimAmount_tv));
        // Tapping the coupon row toggles it: the first tap applies it, the second cancels it.
        tap(row(list, 0));
        assertTrue(ShadowToast.showedToast("优惠券使用成功"));
        // The coupon takes off 10.00, so 705.00 − 10.00 = 695.00.
        waitFor(() -> "695.00".equals(text(confirm, R.id.amount_tv)));
        assertEquals("已抵用10.00元", text(confirm, R.id.coupon_tv));
        assertEquals("-￥10.00", text(confirm, R.id.bonusAmount_tv));

        tap(row(list, 0));
        assertTrue(ShadowToast.showedToast("取消优惠券成功"));
        // Once the coupon is cancelled, the total is back to 705.00.
        waitFor(() -> "705.00".equals(text(confirm, R.id.amount_tv)));
        assertEquals("未使用", text(confirm, R.id.coupon_tv));

        // the payment and shipping screen offers each store's coupons too
        tap(coupons.findViewById(R.id.back_iv));
        tap(confirm.findViewById(R.id.payment_rl));
        PayShipActivity payShip = follow(confirm);
        ListView stores = (ListView) payShip.findViewById(R.id.ShipBonusList);
        waitFor(() -> stores.getAdapter() != null);
        tap(row(stores, 0).findViewById(R.id.bouns_tv));
        // The store's coupons open in a popup window, which is read as the latest one the app
        // showed.
        PopupWindow offered = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView popup = (ListView) offered.getContentView().findViewById(R.id.bounslist);
        // Item 0 is the same 10.00 coupon, and applying it here also updates the confirm screen's
        // total.
        shadowOf(popup).performItemClick(0);
        settle();
        assertTrue(ShadowToast.showedToast("使用优惠券成功！"));
        assertEquals("已抵用10.00元", text(row(stores, 0), R.id.bouns_tv));
        waitFor(() -> "695.00".equals(text(confirm, R.id.amount_tv)));
        assertEquals("已抵用10.00元", text(confirm, R.id.coupon_tv));

        tap(payShip.findViewById(R.id.ok_btn));
        tap(confirm.findViewById(R.id.submitOrder_btn));
        PaymentSwitchActivity cashier = follow(confirm);
        // The cashier shows the discounted total of 695.00.
        waitFor(() -> "695.00元".equals(text(cashier, R.id.amount_tv)));
        Answer<BounsCount> counts = new Answer<>();
        DataUtils.getBounsCount(counts);
        // After the order is submitted, the shop counts no unused coupons and two used ones.
        assertEquals(0, counts.get().getData().getUnused_count());
        assertEquals(2, counts.get().getData().getUsed_count());
    }

    @Test
    public void anInvoiceWithItsTitleGoesOnTheOrder() throws Exception {
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        assertEquals("不开发票", text(confirm, R.id.receiptType_tv));
        tap(confirm.findViewById(R.id.receipt_rl));
        InvoiceActivity invoice = follow(confirm);
        // The second receipt type needs a title, so OK without one is refused with a toast.
        tap(invoice.findViewById(R.id.receiptType2_rb));
        tap(invoice.findViewById(R.id.ok_btn));
        assertTrue(ShadowToast.showedToast("请输入发票抬头！"));
        ((EditText) invoice.findViewById(R.id.title_et)).setText("某某科技有限公司");
        // Child 2 of the content group is the one shown as 耗材.
        tap(((ViewGroup) invoice.findViewById(R.id.content_ll)).getChildAt(2));
        tap(invoice.findViewById(R.id.ok_btn));
        assertTrue(invoice.isFinishing());
        assertEquals("单位", text(confirm, R.id.receiptType_tv));
        assertEquals("某某科技有限公司", text(confirm, R.id.receiptTitle_tv));
        assertEquals("耗材", text(confirm, R.id.receiptContent_tv));

        tap(confirm.findViewById(R.id.submitOrder_btn));
        follow(confirm);
        Answer<Order> order = new Answer<>();
        DataUtils.getOrderDetail(newestOrder().getOrder_id(), order);
        assertEquals("某某科技有限公司", order.get().getData().getReceipt().getTitle());
        assertEquals("耗材", order.get().getData().getReceipt().getContent());
        // The company invoice is stored with type 2.
        assertEquals(2, order.get().getData().getReceipt().getType());
    }

    @Test
    public void theGoodsListOpensAGoodsItem() throws Exception {
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        tap(confirm.findViewById(R.id.goodsListContainer_rl));
        OrdergGoodsList goods = follow(confirm);
        ListView list = (ListView) goods.findViewById(R.id.goods_lv);
        // The whole cart holds three goods, and row 1 opens its goods page.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("东北松子 500g", text(row(list, 1), R.id.name_tv));
        shadowOf(list).performItemClick(1);
        GoodsActivity item = follow(goods);
        waitFor(() -> "东北松子 500g".equals(text(item, R.id.name_tv)));
    }

    @Test
    public void theSubmittedOrderWaitsAtTheCashierAndLeavesTheCart() throws Exception {
        ConfirmOrderActivity confirm = confirm("demo", "123456");
        // The whole cart has one promotion taking 30.00, shipping of 10.00 and 50 points.
        assertEquals("1个促销活动", text(confirm, R.id.sale_tv));
        assertEquals("+￥10.00", text(confirm, R.id.shippingAmount_tv));
        assertEquals("-￥30.00", text(confirm, R.id.PromotionAmount_tv));
        assertEquals("50", text(confirm, R.id.point_tv));
        tap(confirm.findViewById(R.id.submitOrder_btn));
        PaymentSwitchActivity cashier = follow(confirm);
        // Submitting finishes the confirm screen, so going back from the cashier does not return
        // to it.
        assertTrue(confirm.isFinishing());
        waitFor(() -> "705.00元".equals(text(cashier, R.id.amount_tv)));

        MyOrder.DataBean order = newestOrder();
        // The new order waits at status 1 with all three items and 705.00 to pay.
        assertEquals(1, order.getStatus());
        assertEquals(3, order.getItemList().size());
        assertEquals(30.0, order.getAct_discount(), 0.001);
        assertEquals(50, order.getActivity_point());
        assertEquals(705.0, order.getNeed_pay_money(), 0.001);
        Answer<ToCart> count = new Answer<>();
        DataUtils.getCartCount(count);
        // The ordered goods leave the cart, so its count drops to 0.
        assertEquals(0, count.get().getCount());
    }

    @Test
    public void anOrderNeedsAnAddressAndCheckedGoods() throws Exception {
        ConfirmOrderActivity lisi = confirm("lisi", "654321");
        // The second member has no address, so the empty-address row is shown.
        assertTrue(lisi.findViewById(R.id.emptyAddress_rl).isShown());
        tap(lisi.findViewById(R.id.submitOrder_btn));
        assertTrue(ShadowToast.showedToast("请先添加收货地址！"));
        tap(lisi.findViewById(R.id.payment_rl));
        // Without an address, the payment row opens no screen.
        assertEquals(null, nextScreen(lisi));

        ConfirmOrderActivity demo = confirm("demo", "123456");
        Answer<ToCart> elsewhere = new Answer<>();
        // All goods are unticked at the shop after the screen has loaded, so the screen still
        // lists them while submit is refused.
        DataUtils.checkAllGoods(false, elsewhere);
        elsewhere.get();
        tap(demo.findViewById(R.id.submitOrder_btn));
        assertTrue(ShadowToast.showedToast("您还没有选择要结算的商品"));
        assertEquals(null, nextScreen(demo));
    }
}
