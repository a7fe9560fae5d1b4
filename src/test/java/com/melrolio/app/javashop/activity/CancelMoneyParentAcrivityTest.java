/*
 * Drives the after-sale flow of order 2 through the UI under Robolectric. Each test logs in, opens
 * the order list from the Me tab, taps the order's after-sale button and lands on the screen that
 * offers a refund or a return of goods. The list activity is kept in a field so that later checks
 * can read its rows again after the after-sale screen reloads. Each submission is checked twice:
 * on screen, through the toast, the finished form and the hidden buttons, and against the shop's
 * data through DataUtils calls whose answers are awaited.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.rows;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.status;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.BackOrderDatail;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * After-sale for the complete order 2 (微信支付, 177.00: 东北松子 68.00 and 无线充电器 89.00), from
 * its row in the order list: a refund (ORD-6) and a return of goods (ORD-7).
 */
public class CancelMoneyParentAcrivityTest extends AppTestBase {

    /**
     * Set by afterSale and read by waitsForItsAfterSale, so afterSale must run first in every test
     * that checks the list.
     */
    private MyOrderActivity list;

    /** From the order list's 申请售后 button on order 2 to the after-sale screen. */
    private CancelMoneyParentAcrivity afterSale() throws Exception {
        list = fromMe(launchAs("demo", "123456"), R.id.myOrder_rl);
        row(rows(list, 2), 0).findViewById(R.id.returned_btn).performClick();
        CancelMoneyParentAcrivity screen = follow(list);
        // The refund button is shown only once the order has loaded, so waiting on it means the
        // order number below is read from loaded data.
        waitFor(() -> screen.findViewById(R.id.refund_btn).getVisibility() == View.VISIBLE);
        assertEquals("订单编号：15292800000002", text(screen, R.id.sn_tv));
        return screen;
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void reason(android.app.Activity screen, int position) throws Exception {
        ((Spinner) screen.findViewById(R.id.reason_sp)).setSelection(position);
        // settle lets the spinner's selection reach the form before the next step, so a later
        // submit sees the chosen reason.
        settle();
    }

    /** The screen reloaded the order, now waiting for its after-sale, and the list's row follows. */
    private void waitsForItsAfterSale(CancelMoneyParentAcrivity screen) throws Exception {
        waitFor(() -> "申请售后".equals(text(screen, R.id.status_tv)));
        assertEquals(View.GONE, screen.findViewById(R.id.refund_btn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.returned_btn).getVisibility());
        // Order 2 reads status 5 before any after-sale (the last test still reads 5 after only
        // refused submissions) and 7 once one is filed.
        assertEquals(7, status(2));
        // The row is looked up again, not kept, because the list rebuilds its rows after the order
        // changes.
        View row = row(rows(list, 2), 0);
        assertEquals("申请售后", text(row, R.id.status_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewReturned_btn).getVisibility());
    }

    /** Taps the form's submit button, and lets the looper run before the next tap. */
    private static String submit(android.app.Activity form) throws Exception {
        form.findViewById(R.id.submit_btn).performClick();
        settle();
        // Returns the latest toast of the whole run, so if the tap showed none, an earlier message
        // would be returned instead.
        return ShadowToast.getTextOfLatestToast();
    }

    private static BackOrderDatail.DataBean request() throws Exception {
        Answer<BackOrderDatail> a = new Answer<>();
        // The answer is awaited through get, so the caller only goes on once the shop has replied
        // with order 2's after-sale request.
        DataUtils.getBackOrderDetail(2, -1, a);
        return a.get().getData();
    }

    /** ORD-6 */
    @Test
    public void aRefundIsAskedForTheOrder() throws Exception {
        CancelMoneyParentAcrivity screen = afterSale();
        screen.findViewById(R.id.refund_btn).performClick();
        CancelMoneyActivity refund = follow(screen);
        assertEquals("微信支付", text(refund, R.id.payment_tv));
        // The refund amount starts at the whole order, 68.00 + 89.00 = 177.00.
        assertEquals("177.00", text(refund, R.id.money_et));
        type(refund, R.id.remark_et, "买重复了");
        // Position 1 of the refund reasons is stored as 买错/不想要, as the check at the end shows.
        reason(refund, 1);
        // No settle here: the form finishes only after the shop replies, and waitFor on
        // isFinishing covers that wait.
        refund.findViewById(R.id.submit_btn).performClick();
        waitFor(refund::isFinishing);
        assertEquals("退款申请提交成功,请您等待客服人员的审核!", ShadowToast.getTextOfLatestToast());
        waitsForItsAfterSale(screen);
        assertEquals("买错/不想要", request().getReason());
        // The amount stored is the prefilled 177, because the money field was left unchanged.
        assertEquals(177.0, request().getApply_alltotal(), 0.001);
    }

    /** ORD-7 */
    @Test
    public void theFirstGoodsIsReturned() throws Exception {
        CancelMoneyParentAcrivity screen = afterSale();
        screen.findViewById(R.id.returned_btn).performClick();
        CancelGoodsActivity goods = follow(screen);
        // The first child of the goods list is the 68.00 item, and the 68 typed below matches its
        // price.
        View item = ((android.view.ViewGroup) goods.findViewById(R.id.goods_ll)).getChildAt(0);
        assertEquals("东北松子 500g", text(item, R.id.name_tv));
        assertEquals("￥68.00", text(item, R.id.price_tv));
        goods.findViewById(R.id.wechat_rl).performClick();
        settle();
        type(goods, R.id.account_et, "zhangsan_wx");
        type(goods, R.id.money_et, "68");
        type(goods, R.id.remark_et, "松子受潮结块");
        goods.findViewById(R.id.shipStatus1_rl).performClick();
        // Position 1 here is stored as 商品质量有问题, so this form's reason list differs from the refund
        // form's.
        reason(goods, 1);
        goods.findViewById(R.id.submit_btn).performClick();
        waitFor(goods::isFinishing);
        waitsForItsAfterSale(screen);
        BackOrderDatail.DataBean back = request();
        assertEquals("微信", back.getRefund_way());
        assertEquals("商品质量有问题", back.getReason());
        // Only the first item is returned, so just one of the order's two goods is on the request.
        assertEquals(1, back.getGoodsList().size());
        assertEquals("东北松子 500g", back.getGoodsList().get(0).getGoods_name());
    }

    /** ORD-6, ORD-7: what the forms ask for, and the shop's refusal of too large an amount. */
    @Test
    public void theFormsAskForWhatIsMissingAndTheShopRefusesTooMuch() throws Exception {
        CancelMoneyParentAcrivity screen = afterSale();
        screen.findViewById(R.id.refund_btn).performClick();
        CancelMoneyActivity refund = follow(screen);
        // The checks run in order: first the description, then the reason, and each message shows
        // while the later fields are still empty.
        assertEquals("请输入详细的问题描述!", submit(refund));
        type(refund, R.id.remark_et, "买重复了");
        assertEquals("请选择退款原因!", submit(refund));
        reason(refund, 2);
        // 500 is more than the order's 177.00, so the shop refuses it and the form shows a failure
        // toast instead of finishing.
        type(refund, R.id.money_et, "500");
        refund.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "退款失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // Closing the refused form by hand brings back the after-sale screen, so its return button
        // can be tapped.
        refund.finish();

        screen.findViewById(R.id.returned_btn).performClick();
        CancelGoodsActivity goods = follow(screen);
        View item = ((android.view.ViewGroup) goods.findViewById(R.id.goods_ll)).getChildAt(0);
        // The item already stands at its bought quantity, so adding one more is refused with a
        // toast.
        item.findViewById(R.id.numberAdd_ib).performClick();
        assertEquals("不能超过购买数量！", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入您的收款账号!", submit(goods));
        item.findViewById(R.id.select_cb).performClick();
        // With the item unticked, the goods message comes even though the account is still empty,
        // so the goods check runs before the account check.
        assertEquals("请选择您要退货的商品！", submit(goods));
        // None of the refused submissions reached the shop, so order 2 still reads status 5.
        assertEquals(5, status(2));
    }
}
