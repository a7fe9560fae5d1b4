/*
 * Walks lisi through opening a store: three incomplete forms are refused, then a complete form is
 * saved. The fee is then ordered once and paid with the shared pay helper. Some of the calls
 * return their refusals as an ordinary answer (a result and a message) instead of an error, so the
 * helpers read get() in every case. The steps have to run in order, because each one changes what
 * the fee call and the form answer afterwards.
 */
package com.melrolio.app.javashop.net_utils;

import static com.melrolio.app.javashop.net_utils.PointsCallsTest.login;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.pay;
import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.KaiDian;

import org.junit.Test;

/**
 * The store-opening form and its fee, through the app's own DataUtils calls. (The balance,
 * withdrawals, bank cards, invitation codes and declaration goods are run by their job tests.)
 */
public class FinanceCallsTest extends AppTestBase {

    /**
     * Sends the store form with only the name, city id and telephone varying; the outcome is read
     * from the answer's result and message.
     */
    private static KaiDian storeInfo(String name, String city, String tel) throws Exception {
        Answer<KaiDian> a = new Answer<>();
        DataUtils.kaidian("", name, "1", city, "3", "0", "建国路1号", "100000", tel, "110105199202021234",
                "", "", "", "", "", "", "", "", a);
        return a.get();
    }

    /**
     * On result 1 this gives the fee order's id, otherwise the refusal message, so a single
     * assertion can compare either one.
     */
    private static String storeFee() throws Exception {
        Answer<KaiDian> a = new Answer<>();
        DataUtils.dindan(a);
        return a.get().getResult() == 1 ? a.get().getData().getOrder_id() : a.get().getMessage();
    }

    @Test
    public void theStoreFormIsSavedOnlyWhenCompleteAndItsFeeOrderedOnce() throws Exception {
        login("lisi", "654321");
        assertEquals("请先填写店铺信息", storeFee());
        // Each incomplete form (city 0, an empty telephone, a name already taken) is refused
        // before the complete one is saved with result 1.
        assertEquals("请选择所在地区", storeInfo("李四的店", "0", "13800000002").getMessage());
        assertEquals("联系电话不能为空", storeInfo("李四的店", "2", "").getMessage());
        assertEquals("店铺名称已存在", storeInfo("优品数码", "2", "13800000002").getMessage());
        assertEquals(1, storeInfo("李四的店", "2", "13800000002").getResult());
        String fee = storeFee();
        // Asking for the fee again gives the same order id, so the fee is ordered only once; the
        // order owes 99, and once it is paid both the fee call and the form report the review
        // instead.
        assertEquals(fee, storeFee());
        Answer<CancerMoneyOrder> detail = new Answer<>();
        DataUtils.getCancelMoneyOrderDetil(Integer.parseInt(fee), detail);
        assertEquals(99.0, detail.get().getData().getOrder().getNeed_pay_money(), 0.001);
        pay(Integer.parseInt(fee));
        assertEquals("开店费用已支付，请等待审核", storeFee());
        assertEquals("您的开店申请正在审核中", storeInfo("李四的店", "2", "13800000002").getMessage());

        login("demo", "123456");
        // demo already runs a store, so the form is refused for that member.
        assertEquals("您已开通店铺", storeInfo("张三的新店", "2", "13800000001").getMessage());
    }
}
