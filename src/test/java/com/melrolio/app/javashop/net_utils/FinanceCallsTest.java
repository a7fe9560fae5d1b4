package com.melrolio.app.javashop.net_utils;

import static com.melrolio.app.javashop.net_utils.PointsCallsTest.balance;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.lisiAddress;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.login;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.order;
import static com.melrolio.app.javashop.net_utils.PointsCallsTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.melrolio.app.javashop.model.KaiDian;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.MyBankBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.model.TiXianBean;
import com.melrolio.app.javashop.model.YingHangNameBean;

import org.junit.Test;

/**
 * The balance, withdrawals and bank cards, the invitation code and the distribution relation,
 * the declaration goods and the store-opening form, through the app's own DataUtils calls.
 */
public class FinanceCallsTest extends AppTestBase {

    /** The server's message on a withdrawal, which DataUtils.forward hands to Success either way. */
    private static String forward(String money) throws Exception {
        Answer<Pointoadvance> a = new Answer<>();
        DataUtils.forward(money, a);
        waitFor(() -> a.value != null);
        return a.value.getMessage();
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndLeavesBothRecords() throws Exception {
        login("demo", "123456");
        assertEquals(88.5, balance(), 0.001);
        forward("20");
        assertEquals(68.5, balance(), 0.001);
        Answer<TiXianBean> forwards = new Answer<>();
        DataUtils.getFowardList(1, 100, forwards);
        TiXianBean.DataBean.ResultBean f = forwards.get().getData().getResult().get(0);
        assertEquals(20.0, f.getNum(), 0.001);
        assertEquals("审核中", f.getForward_remark());
        Answer<CaiWuBean> records = new Answer<>();
        DataUtils.balanceList(1, 200, records);
        assertEquals(1, records.get().getData().get(0).getOpera_type());
        assertEquals("提现", records.get().getData().get(0).getOpera_remark());

        assertEquals("可提现余额不足", forward("68.51"));
        assertEquals("提现金额必须大于0", forward("0"));
        assertEquals(68.5, balance(), 0.001);
    }

    @Test
    public void aBankCardIsBoundAndAWithdrawalNeedsItsIdentityPhotos() throws Exception {
        login("lisi", "654321");
        Answer<MyBankBean> none = new Answer<>();
        DataUtils.getBank(none);
        assertNull(none.get().getData());
        assertEquals("请先添加银行卡", forward("1"));

        Answer<YingHangNameBean> banks = new Answer<>();
        DataUtils.getBankList(1, 100, banks);
        assertEquals("招商银行", banks.get().getData().get(3).getBank_name());
        Answer<Pointoadvance> unknown = new Answer<>();
        DataUtils.setBank("6225880000000001", "", "", "", "李四", "9", "", "", "", unknown);
        assertEquals("请选择银行", unknown.error().getMessage());
        Answer<Pointoadvance> set = new Answer<>();
        DataUtils.setBank("6225880000000001", "", "上海分行", "", "李四", "4", "310101199202021234", "", "", set);
        set.get();
        Answer<MyBankBean> card = new Answer<>();
        DataUtils.getBank(card);
        assertEquals("招商银行", card.get().getData().getBank_name());
        assertEquals("6225880000000001", card.get().getData().getNum());
        assertEquals("请到提现设置中完善个人信息！", forward("1"));
    }

    @Test
    public void anInvitationCodeMakesTheMemberTheInvitersDownline() throws Exception {
        login("lisi", "654321");
        Answer<Pointoadvance> wrong = new Answer<>();
        DataUtils.uniquecode("Z99999", wrong);
        assertEquals("邀请码不存在", wrong.error().getMessage());
        Answer<Pointoadvance> code = new Answer<>();
        DataUtils.uniquecode("A10001", code);
        assertEquals(1, code.get().getResult());
        Answer<FenXiaoGuanXiBean> mine = new Answer<>();
        DataUtils.distrirelation(mine);
        assertEquals("demo", mine.get().getData().getParent_name());

        lisiAddress();
        pay(order(13, 0, "0", "2"));
        Member.DataBean lisi = member();
        assertEquals(1, (int) lisi.getMember_level());
        assertEquals("A10002", lisi.getUnique_code());

        login("demo", "123456");
        Answer<Pointoadvance> own = new Answer<>();
        DataUtils.uniquecode("A10001", own);
        assertEquals("不能使用自己的邀请码", own.error().getMessage());
        Answer<FenXiaoGuanXiBean> downline = new Answer<>();
        DataUtils.distrirelation(downline);
        assertEquals(1, downline.get().getData().getChild_member_num());
        assertEquals("lisi", downline.get().getData().getChild_list().get(0).getChildren_name());
        assertEquals("合伙人", downline.get().getData().getChild_list().get(0).getChild_level());
    }

    @Test
    public void theDeclarationGoodsAreListed() throws Exception {
        Answer<ShopBean> a = new Answer<>();
        DataUtils.declargoods(a);
        assertEquals(2, a.get().getData().size());
        assertEquals("明前龙井 250g", a.get().getData().get(1).getName());
    }

    private static KaiDian storeInfo(String name, String city, String tel) throws Exception {
        Answer<KaiDian> a = new Answer<>();
        DataUtils.kaidian("", name, "1", city, "3", "0", "建国路1号", "100000", tel, "110105199202021234",
                "", "", "", "", "", "", "", "", a);
        return a.get();
    }

    private static Member.DataBean member() throws Exception {
        Answer<Member> a = new Answer<>();
        DataUtils.getUserMember(a);
        return a.get().getData();
    }

    private static String storeFee() throws Exception {
        Answer<KaiDian> a = new Answer<>();
        DataUtils.dindan(a);
        return a.get().getResult() == 1 ? a.get().getData().getOrder_id() : a.get().getMessage();
    }

    @Test
    public void theStoreFormIsSavedOnlyWhenCompleteAndItsFeeOrderedOnce() throws Exception {
        login("lisi", "654321");
        assertEquals("请先填写店铺信息", storeFee());
        assertEquals("请选择所在地区", storeInfo("李四的店", "0", "13800000002").getMessage());
        assertEquals("联系电话不能为空", storeInfo("李四的店", "2", "").getMessage());
        assertEquals("店铺名称已存在", storeInfo("优品数码", "2", "13800000002").getMessage());
        assertEquals(1, storeInfo("李四的店", "2", "13800000002").getResult());
        String fee = storeFee();
        assertEquals(fee, storeFee());
        Answer<CancerMoneyOrder> detail = new Answer<>();
        DataUtils.getCancelMoneyOrderDetil(Integer.parseInt(fee), detail);
        assertEquals(99.0, detail.get().getData().getOrder().getNeed_pay_money(), 0.001);
        pay(Integer.parseInt(fee));
        assertEquals("开店费用已支付，请等待审核", storeFee());
        assertEquals("您的开店申请正在审核中", storeInfo("李四的店", "2", "13800000002").getMessage());

        login("demo", "123456");
        assertEquals("您已开通店铺", storeInfo("张三的新店", "2", "13800000001").getMessage());
    }
}
