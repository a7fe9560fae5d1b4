/*
 * Checks the lottery's refusals through DataUtils, using the shared login and points helpers from
 * PointsCallsTest. Each test sets up the state a refusal needs: chances spent, points converted
 * away, a claim with no name, a receipt already given, or a prize owned by another member. Some of
 * these calls refuse through a normal answer's message and others through error(), and each
 * assertion reads whichever one that call uses.
 */
package com.melrolio.app.javashop.net_utils;

import static com.melrolio.app.javashop.net_utils.PointsCallsTest.login;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.points;
import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Delivery;
import com.melrolio.app.javashop.model.IsLuckly;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.model.Pointoadvance;

import org.junit.Test;

/**
 * The draws' refusals through the app's own DataUtils calls, where the screens check first and so
 * never ask: no chance or too few points left, a claim without its consignee, a second receipt, a
 * prize of another member. (The lottery jobs' tests take the draws, claims and deliveries.)
 */
public class LotteryCallsTest extends AppTestBase {

    /**
     * Runs one draw of the given type and returns its data; type 1 spends the member's chances and
     * type 2 needs points, as the refusals below show.
     */
    private static LuckyingBean.DataBean draw(int type) throws Exception {
        Answer<LuckyingBean> a = new Answer<>();
        DataUtils.lottery(type, a);
        return a.get().getData();
    }

    /** Whether the app goes on to the draw after a payment (collage/get_luttery_status). */
    private static int drawAfterPaying() throws Exception {
        Answer<IsLuckly> a = new Answer<>();
        DataUtils.isluckly(a);
        return a.get().getData();
    }

    @Test
    public void aDrawIsRefusedOnceNoChanceIsLeftAndPayingNoLongerLeadsToTheBoard() throws Exception {
        login("demo", "123456");
        // demo starts with the status at 1 and has chances for two draws of type 1; the third draw
        // is refused and the status turns to 0.
        assertEquals(1, drawAfterPaying());
        draw(1);
        draw(1);
        Answer<LuckyingBean> none = new Answer<>();
        DataUtils.lottery(1, none);
        assertEquals("您的抽奖次数已用完", none.error().getMessage());
        assertEquals(0, drawAfterPaying());
    }

    @Test
    public void aPointsDrawIsRefusedWithoutItsPoints() throws Exception {
        login("lisi", "654321");
        Answer<Pointoadvance> convert = new Answer<>();
        // Converting 41 of lisi's points leaves 9, which is too few for a type 2 draw; the refused
        // draw takes no points, as the 9 checked after it shows.
        DataUtils.Pointoadvance("41", convert);
        convert.get();
        Answer<LuckyingBean> poor = new Answer<>();
        DataUtils.lottery(2, poor);
        assertEquals("您的积分不足，暂时不能抽奖哦！", poor.error().getMessage());
        assertEquals(9.0, points(), 0.001);
    }

    @Test
    public void aClaimNeedsItsConsigneeAReceiptIsTakenOnceAndAPrizeIsSeenByItsWinnerAlone() throws Exception {
        login("demo", "123456");
        Answer<Pointoadvance> noName = new Answer<>();
        // The refusal of an empty consignee name comes back in a normal answer's message, not
        // through error(), and so does the second receipt below.
        DataUtils.consigneeinfo("2", "", "13800000001", "北京 北京市 朝阳区建国路1号", 1, 2, 3, "北京 北京市 朝阳区", "建国路1号", noName);
        assertEquals("请输入收货人姓名！", noName.get().getMessage());
        Answer<Pointoadvance> claim = new Answer<>();
        DataUtils.consigneeinfo("2", "张三", "13800000001", "北京 北京市 朝阳区建国路1号", 1, 2, 3, "北京 北京市 朝阳区", "建国路1号", claim);
        claim.get();
        Answer<Pointoadvance> receipt = new Answer<>();
        // Prize 2 is demo's: it is claimed and received once, and lisi asking for its delivery is
        // told that it doesn't exist.
        DataUtils.receipt(2, receipt);
        receipt.get();
        Answer<Pointoadvance> twice = new Answer<>();
        DataUtils.receipt(2, twice);
        assertEquals("该奖品已签收", twice.get().getMessage());

        login("lisi", "654321");
        Answer<Delivery> others = new Answer<>();
        DataUtils.getPrizeDelyvery(2, others);
        assertEquals("奖品不存在", others.error().getMessage());
    }
}
