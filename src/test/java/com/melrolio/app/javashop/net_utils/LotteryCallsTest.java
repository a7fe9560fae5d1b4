package com.melrolio.app.javashop.net_utils;

import static com.melrolio.app.javashop.net_utils.PointsCallsTest.lastPointRecord;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.login;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.order;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.pay;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.points;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Delivery;
import com.melrolio.app.javashop.model.IsLuckly;
import com.melrolio.app.javashop.model.LuckBean;
import com.melrolio.app.javashop.model.LuckyJiFenBean;
import com.melrolio.app.javashop.model.LuckyListBean;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.model.PrizenumBean;
import com.melrolio.app.javashop.model.RoatateDindan;
import com.melrolio.app.javashop.model.RotateBean;
import com.melrolio.app.javashop.model.RotateCisu;
import com.melrolio.app.javashop.model.RotateJlBean;
import com.melrolio.app.javashop.model.Rotatechouj;

import org.junit.Test;

/**
 * The draws through the app's own DataUtils calls, with the server's draws seeded (seed 1 unless
 * a test resets it): chances and points go down as they are spent, a points prize is credited, a
 * goods prize waits until it is claimed with an address, ships and is received.
 */
public class LotteryCallsTest extends AppTestBase {

    private static LuckyingBean.DataBean draw(int type) throws Exception {
        Answer<LuckyingBean> a = new Answer<>();
        DataUtils.lottery(type, a);
        return a.get().getData();
    }

    private static int chances() throws Exception {
        Answer<LuckyingBean> a = new Answer<>();
        DataUtils.lotterynumber(a);
        return a.get().getData().getLotteryNumber();
    }

    private static int unclaimed() throws Exception {
        Answer<PrizenumBean> a = new Answer<>();
        DataUtils.prizenum(a);
        waitFor(() -> a.value != null);
        return a.value.getData().getWinNumber();
    }

    /** My prize of that win id (my-win-record). */
    private static PrizeBean.DataBean.ResultBean prize(int winId) throws Exception {
        Answer<PrizeBean> a = new Answer<>();
        DataUtils.prizelist(a);
        waitFor(() -> a.value != null);
        for (PrizeBean.DataBean.ResultBean p : a.value.getData().getResult()) {
            if (p.getWin_id() == winId) {
                return p;
            }
        }
        throw new AssertionError("no prize " + winId);
    }

    /** Whether the app goes on to the draw after a payment (collage/get_luttery_status). */
    private static int drawAfterPaying() throws Exception {
        Answer<IsLuckly> a = new Answer<>();
        DataUtils.isluckly(a);
        return a.get().getData();
    }

    @Test
    public void eachChanceDrawsOneSlotOfTheBoardUntilNoneIsLeft() throws Exception {
        Answer<LuckBean> board = new Answer<>();
        DataUtils.award(1, board);
        assertEquals(9, board.get().getData().size());

        login("demo", "123456");
        assertEquals(2, chances());
        assertEquals(1, drawAfterPaying());
        LuckyingBean.DataBean first = draw(1);
        assertEquals("快充数据线", first.getAward_name());
        assertEquals(1, first.getAward_type());
        assertEquals(1, first.getLotteryNumber());
        assertEquals("无线充电器", draw(1).getAward_name());
        assertEquals(0, chances());
        Answer<LuckyingBean> none = new Answer<>();
        DataUtils.lottery(1, none);
        assertEquals("您的抽奖次数已用完", none.error().getMessage());
        assertEquals(0, drawAfterPaying());

        assertEquals(3, unclaimed());
        assertEquals(0, prize(first.getLastId()).getIs_get());
        Answer<LuckyListBean> winners = new Answer<>();
        DataUtils.luckylist(1, 1, 30, winners);
        LuckyListBean.DataBean.ResultBean newest = winners.get().getData().getResult().get(0);
        assertEquals("demo", newest.getUname());
        assertEquals("无线充电器", newest.getAward_name());
    }

    @Test
    public void aPaidOrderGivesDrawChancesAndAPaidWheelOrderWheelChances() throws Exception {
        login("demo", "123456");
        int id = order(12, 0, "0", "1");
        Answer<LuckyingBean> unpaid = new Answer<>();
        DataUtils.lotterycount(id, unpaid);
        assertEquals(0, unpaid.get().getData().getLotterycount());
        pay(id);
        Answer<LuckyingBean> given = new Answer<>();
        DataUtils.lotterycount(id, given);
        assertEquals(1, given.get().getData().getLotterycount());
        assertEquals(3, chances());

        Answer<RoatateDindan> buy = new Answer<>();
        DataUtils.zhuanpandindan(buy);
        pay(buy.get().getData().getOrder_id());
        Answer<RotateCisu> wheel = new Answer<>();
        DataUtils.zhuanpancisu(wheel);
        assertEquals(2, wheel.get().getData().getTurntableLotteryNumber());
    }

    @Test
    public void aPointsDrawCostsTheSetPointsAndCreditsAPointsPrize() throws Exception {
        serverCall("__test/reset?seed=2");
        Answer<LuckyJiFenBean> cost = new Answer<>();
        DataUtils.luckyjifen(cost);
        assertEquals(10.0, cost.get().getData().getLotterypoint(), 0.001);

        login("demo", "123456");
        LuckyingBean.DataBean won = draw(2);
        assertEquals("5积分", won.getAward_name());
        assertEquals(195.0, points(), 0.001);
        assertEquals("+5 抽奖获得5积分", lastPointRecord());
        assertEquals(1, prize(won.getLastId()).getIs_get());

        login("lisi", "654321");
        Answer<Pointoadvance> convert = new Answer<>();
        DataUtils.Pointoadvance("41", convert);
        convert.get();
        Answer<LuckyingBean> poor = new Answer<>();
        DataUtils.lottery(2, poor);
        assertEquals("您的积分不足，暂时不能抽奖哦！", poor.error().getMessage());
        assertEquals(9.0, points(), 0.001);
    }

    @Test
    public void aGoodsPrizeClaimedWithAnAddressShipsAndIsReceived() throws Exception {
        login("demo", "123456");
        assertEquals(1, unclaimed());
        Answer<Pointoadvance> noName = new Answer<>();
        DataUtils.consigneeinfo("2", "", "13800000001", "北京 北京市 朝阳区建国路1号", 1, 2, 3, "北京 北京市 朝阳区", "建国路1号", noName);
        assertEquals("请输入收货人姓名！", noName.error().getMessage());
        Answer<Pointoadvance> claim = new Answer<>();
        DataUtils.consigneeinfo("2", "张三", "13800000001", "北京 北京市 朝阳区建国路1号", 1, 2, 3, "北京 北京市 朝阳区", "建国路1号", claim);
        claim.get();
        assertEquals(0, unclaimed());
        PrizeBean.DataBean.ResultBean shipped = prize(2);
        assertEquals(1, shipped.getIs_get());
        assertEquals(1, shipped.getIs_put());
        assertEquals("北京 北京市 朝阳区建国路1号", shipped.getConsignee_address());
        Answer<Delivery> delivery = new Answer<>();
        DataUtils.getPrizeDelyvery(2, delivery);
        assertTrue(delivery.get().getData().getDelivery().getInvoice_num().startsWith("SF"));
        Answer<Pointoadvance> again = new Answer<>();
        DataUtils.consigneeinfo("2", "张三", "13800000001", "别处", 1, 2, 3, "", "", again);
        assertEquals("该奖品已领取", again.error().getMessage());

        Answer<Pointoadvance> receipt = new Answer<>();
        DataUtils.receipt(2, receipt);
        receipt.get();
        assertEquals(3, prize(2).getIs_put());
        Answer<Pointoadvance> twice = new Answer<>();
        DataUtils.receipt(2, twice);
        assertEquals("该奖品已签收", twice.error().getMessage());

        login("lisi", "654321");
        Answer<Delivery> others = new Answer<>();
        DataUtils.getPrizeDelyvery(2, others);
        assertEquals("奖品不存在", others.error().getMessage());
    }

    @Test
    public void theWheelSpinsOnItsOwnChances() throws Exception {
        Answer<RotateBean> slots = new Answer<>();
        DataUtils.zhuanpanjplx(slots);
        assertEquals(12, slots.get().getData().size());
        Answer<RotateBean> goods = new Answer<>();
        DataUtils.zhuanpanjp(goods);
        assertEquals(6, goods.get().getData().size());
        assertEquals("9", goods.get().getData().get(0).getGoods_id());

        login("demo", "123456");
        Answer<Rotatechouj> spin = new Answer<>();
        DataUtils.zhuanpanchouj(spin);
        assertEquals("2积分", spin.get().getData().getAward_name());
        assertEquals("3", spin.get().getData().getLottery_type());
        assertEquals(202.0, points(), 0.001);
        Answer<RotateCisu> left = new Answer<>();
        DataUtils.zhuanpancisu(left);
        assertEquals(0, left.get().getData().getTurntableLotteryNumber());
        Answer<Rotatechouj> none = new Answer<>();
        DataUtils.zhuanpanchouj(none);
        assertEquals("您的抽奖次数已用完", none.error().getMessage());
        Answer<RotateJlBean> records = new Answer<>();
        DataUtils.zhuanpanjl(records);
        assertEquals("demo", records.get().getData().getResult().get(0).getUname());
    }
}
