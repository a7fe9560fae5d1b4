/*
 * Checks my prizes from the Me tab and the screens its rows open. prizes and open are shared with
 * the address claim tests. prizes waits until the list has rows, open clicks one by position and
 * follows the screen it starts, and prize looks a prize up at the shop by its win id. An unclaimed
 * goods prize opens LuckyAddressActivity. A claimed prize, or a points prize, opens
 * MyprizeDetailsActivity, whose labels and buttons follow the delivery state.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** LOT-7 my prizes from the Me tab, LOT-8 a prize's receipt confirmed and its delivery tracked. */
public class MyPrizeActivityTest extends AppTestBase {

    /** My prizes, opened from the Me tab, the rows loaded. */
    static MyPrizeActivity prizes(HomeActivity home) throws Exception {
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.myprize_rl).performClick();
        MyPrizeActivity prizes = follow(home);
        ListView list = (ListView) prizes.findViewById(R.id.lv_myprize_activity_list);
        // Waiting for laid-out children lets open rely on getChildAt(row) returning a row view.
        waitFor(() -> list.getChildCount() > 0);
        return prizes;
    }

    /** Taps the row of my prizes and opens the screen that it starts. */
    static <T extends android.app.Activity> T open(MyPrizeActivity prizes, int row) throws Exception {
        ListView list = (ListView) prizes.findViewById(R.id.lv_myprize_activity_list);
        // The row's view, position and id are all passed; the id given is simply the position.
        list.performItemClick(list.getChildAt(row), row, row);
        return follow(prizes);
    }

    static PrizeBean.DataBean.ResultBean prize(int winId) throws Exception {
        Answer<PrizeBean> a = new Answer<>();
        DataUtils.prizelist(a);
        // Waits on value and then scans every result for the win id; a missing one fails the test
        // instead of returning null.
        waitFor(() -> a.value != null);
        for (PrizeBean.DataBean.ResultBean p : a.value.getData().getResult()) {
            if (p.getWin_id() == winId) {
                return p;
            }
        }
        throw new AssertionError("no prize " + winId);
    }

    @Test
    public void myPrizesShowTheUnclaimedCountAndAnUnclaimedPrizeOpensItsClaim() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        MyPrizeActivity prizes = prizes(home);
        // demo has one unclaimed prize, so the Me tab's badge shows 1.
        waitFor(() -> home.findViewById(R.id.myprize_tv_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(home, R.id.myprize_tv_num));
        String rows = texts(prizes.findViewById(R.id.lv_myprize_activity_list));
        assertTrue(rows, rows.contains("东北松子 500g|") && rows.contains("九宫格抽奖|"));
        LuckyAddressActivity claim = open(prizes, 0);
        assertEquals("东北松子 500g", text(claim, R.id.tv_luckyaddress_activity_jiangpingname));
        // Row 0 is win 2, passed to the claim screen as the string extra id.
        assertEquals("2", claim.getIntent().getStringExtra("id"));
    }

    @Test
    public void aClaimedPrizeShowsItsPointsOrItsConsigneeAndState() throws Exception {
        HomeActivity home = launchAs("lisi", "654321");
        MyPrizeActivity prizes = prizes(home);
        // lisi has nothing left to claim, so the badge hides.
        waitFor(() -> home.findViewById(R.id.myprize_tv_num).getVisibility() == View.GONE);

        // Row 0 is a points prize: the detail reads +10积分 and no address section shows.
        MyprizeDetailsActivity points = open(prizes, 0);
        assertEquals("10积分", text(points, R.id.tv_meprizedetails_avtivity_prizename));
        assertEquals("+10积分", text(points, R.id.tv_meprizedetails_avtivity_name));
        assertEquals(View.GONE, points.findViewById(R.id.ll_meprizedetails_avtivity_address).getVisibility());

        settle();
        // Row 1 is a goods prize already signed for, so the state reads 已签收 and tracking is
        // hidden.
        MyprizeDetailsActivity goods = open(prizes, 1);
        assertEquals("李四", text(goods, R.id.tv_meprizedetails_avtivity_name));
        assertEquals("上海 上海市 浦东新区世纪大道2号", text(goods, R.id.tv_meprizedetails_avtivity_address));
        assertEquals("已签收", text(goods, R.id.tv_meprizedetails_avtivity_ok));
        assertEquals(View.GONE, goods.findViewById(R.id.tv_meprizedetails_avtivity_look).getVisibility());
    }

    @Test
    public void aShippedPrizeIsTrackedAndItsReceiptConfirmed() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        Answer<Pointoadvance> claim = new Answer<>();
        // Prize 2 is claimed straight through the shop, so row 0 now opens the detail screen
        // rather than the claim screen; the numbers 1, 2 and 3 are passed as they stand.
        DataUtils.consigneeinfo("2", "张三", "13800000001", "北京 北京市 朝阳区 建外街道 建国路1号", 1, 2, 3,
                "北京 北京市 朝阳区 建外街道", "建国路1号", claim);
        claim.get();
        MyprizeDetailsActivity details = open(prizes(home), 0);
        // A claimed prize not yet received offers 确认收货 as its action.
        assertEquals("确认收货", text(details, R.id.tv_meprizedetails_avtivity_ok));

        details.findViewById(R.id.tv_meprizedetails_avtivity_look).performClick();
        PrizeDelyveryActivity delivery = follow(details);
        View steps = delivery.findViewById(R.id.express_lv);
        // Delivery steps load later; once they arrive, the first texts give the carrier and a
        // waybill starting with SF.
        waitFor(() -> texts(steps).contains("已发货"));
        assertTrue(texts(steps), texts(steps).startsWith("物流公司：|顺丰速运|运单编号：|SF"));
        assertTrue(texts(steps), texts(steps).contains("|派送中|"));
        // A long click copies the waybill, and the system clipboard is read to prove the copied
        // text matches the one shown.
        delivery.findViewById(R.id.logicNumber_tv).performLongClick();
        assertEquals("快递单号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(delivery, R.id.logicNumber_tv), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(text(delivery, R.id.logicNumber_tv).startsWith("SF"));

        settle();
        // Confirming receipt turns the button into 已签收 and hides tracking; the shop then reports
        // is_put 3 for win 2, where a fresh claim had 1.
        details.findViewById(R.id.tv_meprizedetails_avtivity_ok).performClick();
        waitFor(() -> "已签收".equals(text(details, R.id.tv_meprizedetails_avtivity_ok)));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, details.findViewById(R.id.tv_meprizedetails_avtivity_look).getVisibility());
        assertEquals(3, prize(2).getIs_put());
    }
}
