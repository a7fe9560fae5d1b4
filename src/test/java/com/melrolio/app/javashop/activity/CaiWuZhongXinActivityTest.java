/*
 * Covers the finance centre reached from the Me tab, for the demo member, who has a balance and a
 * bound card, and for lisi, who starts with no card. finance and withdrawal open the screens
 * through the UI. withdraw types an amount, taps the button and reads and closes the popup
 * message. bindCard walks the card form and the bank list, and uses handBack to deliver each
 * screen's result by hand, because Robolectric does not return activity results on its own. Most
 * tests then ask the test server through DataUtils whether the change was really stored.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.melrolio.app.javashop.model.MyBankBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.TiXianBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The finance centre from the Me tab: FIN-1 the balance, FIN-2 its transactions, FIN-3 a
 * withdrawal to the bank card, FIN-4 the withdrawal records, FIN-5 binding a bank card.
 */
public class CaiWuZhongXinActivityTest extends AppTestBase {

    private static CaiWuZhongXinActivity finance(String username, String password) throws Exception {
        // A logged-in launch is required: without a login, the balance entry opens the login
        // screen, as theFinanceCentreNeedsALogin shows.
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // point_tv on the Me page is the entry to the finance centre.
        home.findViewById(R.id.point_tv).performClick();
        return follow(home);
    }

    private static TiXianActivity withdrawal(String username, String password) throws Exception {
        CaiWuZhongXinActivity finance = finance(username, password);
        // The balance row of the finance centre opens the withdrawal screen.
        finance.findViewById(R.id.rl_caiwuzhongxin_activity_yue).performClick();
        return follow(finance);
    }

    /** Asks to withdraw the amount; returns the message that the screen pops up. */
    private static String withdraw(TiXianActivity screen, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.et_tixian_activity_jifen)).setText(amount);
        // Settling after setText lets the screen react to the new amount before the button is
        // tapped.
        settle();
        screen.findViewById(R.id.tv_tixian_activity_duihuan).performClick();
        // The popup and its message view appear asynchronously, so the wait checks all three
        // before the text is read.
        waitFor(() -> popup() != null && popup().isShowing()
                && popup().getContentView().findViewById(R.id.tv_pop_bunengchoujiang_message) != null);
        String message = texts(popup().getContentView().findViewById(R.id.tv_pop_bunengchoujiang_message));
        // Closing the popup with its OK button means the next withdraw call waits for a new popup.
        popup().getContentView().findViewById(R.id.tv_pop_bunengchoujiang_ok).performClick();
        return message;
    }

    private static PopupWindow popup() {
        // Robolectric keeps track of the latest PopupWindow shown by the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The called screen's result goes back to the screen that started it for that result. */
    private static void handBack(Activity caller, Activity called) {
        // Hands the called screen's result code and intent to the caller's onActivityResult, as
        // the system would when the called screen finishes.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /** Binds 李四's 招商银行 card (with the ID number, if any) on the card screen, its bank from the bank list. */
    private static void bindCard(TiXianActivity screen, String idNumber) throws Exception {
        screen.findViewById(R.id.rl_tixian_activity_yinhang).performClick();
        XuanZheYinghang card = follow(screen);
        // Pressing OK on the empty form must be refused with a complete-the-card toast before any
        // field is filled.
        card.findViewById(R.id.tv_xuanzheyinghang_ok).performClick();
        assertEquals("请完善银行卡信息！", ShadowToast.getTextOfLatestToast());
        settle();
        card.findViewById(R.id.rl_xuanzheyinghang_yinhang).performClick();
        YingHangListActivity banks = follow(card);
        ListView list = (ListView) banks.findViewById(R.id.lv_yinghanglist_activity_list);
        // The bank list fills asynchronously; it is ready when its four rows exist.
        waitFor(() -> list.getChildCount() == 4);
        // Row 3 is the bank the card form must then show; its position, row view and id are all
        // passed as 3.
        list.performItemClick(list.getChildAt(3), 3, 3);
        // Without this hand-back, the card form would never receive the chosen bank.
        handBack(card, banks);
        assertEquals("招商银行|", texts(card.findViewById(R.id.tv_xuanzheyinghang_name)));
        ((EditText) card.findViewById(R.id.et_xuanzheyinghang_zhihang)).setText("上海分行");
        ((EditText) card.findViewById(R.id.et_xuanzheyinghang_username)).setText("李四");
        ((EditText) card.findViewById(R.id.et_xuanzheyinghang_code)).setText("6225880000000001");
        ((EditText) card.findViewById(R.id.et_xuanzheyinghang_shenfen)).setText(idNumber);
        // Settling lets the card form take in the typed fields before OK is pressed.
        settle();
        card.findViewById(R.id.tv_xuanzheyinghang_ok).performClick();
        // The form finishes only after the server has accepted the card, and a success toast
        // follows.
        waitFor(card::isFinishing);
        assertEquals("银行卡设置成功", ShadowToast.getTextOfLatestToast());
        // The withdrawal screen shows the new card only once the card form's result reaches it.
        handBack(screen, card);
    }

    @Test
    public void theFinanceCentreShowsTheBalance() throws Exception {
        CaiWuZhongXinActivity finance = finance("demo", "123456");
        // The demo member's balance shows as 88.50, and texts ends it with "|".
        waitFor(() -> "88.50|".equals(texts(finance.findViewById(R.id.tv_caiwuzhongxin_activity_caiwuzhongxin))));
    }

    @Test
    public void theBalanceTransactionsAreListed() throws Exception {
        CaiWuZhongXinActivity finance = finance("demo", "123456");
        finance.findViewById(R.id.rl_caiwuzhongxin_activity_mingxi).performClick();
        YuEMingXiActivity records = follow(finance);
        ListView list = (ListView) records.findViewById(R.id.lv_yuemingxi_activity_list);
        waitFor(() -> list.getChildCount() == 2);
        // The two rows are expected as a withdrawal of -11.5 and then a commission of +100.0, each
        // with a date between its label and its amount.
        assertTrue(texts(list), texts(list).matches("提现\\|[^|]+\\|-11.5\\|分销佣金\\|[^|]+\\|\\+100.0\\|"));
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndWaitsForThePayment() throws Exception {
        TiXianActivity screen = withdrawal("demo", "123456");
        waitFor(() -> "88.50|".equals(texts(screen.findViewById(R.id.tv_tixian_activity_jifen))));
        assertEquals("张三|6222020200112345678|", texts(screen.findViewById(R.id.tv_tixian_acitivty_name))
                + texts(screen.findViewById(R.id.tv_tixian_acitivty_kahao)));
        // A withdrawal of 20 is accepted, and the balance shown drops from 88.50 to 68.50.
        assertEquals("请耐心等待打款，预计3个工作日内完成！|", withdraw(screen, "20"));
        assertEquals("68.50|", texts(screen.findViewById(R.id.tv_tixian_activity_jifen)));
        // After an accepted withdrawal the amount field is cleared.
        assertEquals("|", texts(screen.findViewById(R.id.et_tixian_activity_jifen)));
        Answer<Pointoadvance> balance = new Answer<>();
        DataUtils.balance(balance);
        // The server's balance must also drop, so the change is more than what the screen
        // displays.
        assertEquals("68.50", balance.get().getMessage());
        Answer<TiXianBean> withdrawals = new Answer<>();
        DataUtils.getFowardList(1, 100, withdrawals);
        TiXianBean.DataBean.ResultBean asked = withdrawals.get().getData().getResult().get(0);
        // The new withdrawal is first in the server's list, with an amount of 20.0 and still under
        // review.
        assertEquals("20.0 审核中", asked.getNum() + " " + asked.getForward_remark());
        Answer<CaiWuBean> records = new Answer<>();
        DataUtils.balanceList(1, 200, records);
        // The newest balance transaction is the withdrawal, with operation type 1.
        assertEquals("1 提现", records.get().getData().get(0).getOpera_type() + " " + records.get().getData().get(0).getOpera_remark());
    }

    @Test
    public void theWithdrawalRecordsAreListed() throws Exception {
        TiXianActivity screen = withdrawal("demo", "123456");
        // The balance row on the withdrawal screen opens the withdrawal records.
        screen.findViewById(R.id.rl_tixian_activity_yue).performClick();
        TiXianMingXiActivity records = follow(screen);
        ListView list = (ListView) records.findViewById(R.id.lv_tixianmingxi_activity_list);
        waitFor(() -> list.getChildCount() == 1);
        // One paid withdrawal of -11.5 is expected, with its July 2018 date matched only in part.
        assertTrue(texts(list), texts(list).matches("已打款\\|2018-07-[^|]*\\|-11.5\\|"));
    }

    @Test
    public void aWithdrawalOverTheBalanceOrBelowZeroIsRefused() throws Exception {
        TiXianActivity screen = withdrawal("demo", "123456");
        waitFor(() -> "88.50|".equals(texts(screen.findViewById(R.id.tv_tixian_activity_jifen))));
        // 88.51 is one cent over the balance of 88.50, so it is refused as insufficient.
        assertEquals("可提现余额不足|", withdraw(screen, "88.51"));
        assertEquals("提现金额必须大于0|", withdraw(screen, "0"));
        assertEquals("提现金额不能为负数哦！|", withdraw(screen, "-5"));
        // A lone "." is refused as an invalid amount instead of being read as a number.
        assertEquals("请输入正确的提现金额！|", withdraw(screen, "."));
        // None of the refused amounts changed the balance, either on screen or on the server.
        assertEquals("88.50|", texts(screen.findViewById(R.id.tv_tixian_activity_jifen)));
        Answer<Pointoadvance> balance = new Answer<>();
        DataUtils.balance(balance);
        assertEquals("88.50", balance.get().getMessage());
    }

    @Test
    public void theFinanceCentreNeedsALogin() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.point_tv).performClick();
        // Without a login, the finance entry shows the please-log-in toast and opens
        // LoginActivity.
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(home) instanceof LoginActivity);
    }

    @Test
    public void aBankCardIsBoundFromTheBankListButAWithdrawalStillNeedsTheIdCardPhotos() throws Exception {
        TiXianActivity screen = withdrawal("lisi", "654321");
        // lisi has no card, so the name field offers to add a bank card.
        waitFor(() -> "添加银行卡|".equals(texts(screen.findViewById(R.id.tv_tixian_acitivty_name))));
        ((EditText) screen.findViewById(R.id.et_tixian_activity_jifen)).setText("1");
        // With no card, the withdraw button stays disabled even when an amount is typed.
        assertFalse(screen.findViewById(R.id.tv_tixian_activity_duihuan).isEnabled());
        bindCard(screen, "310101199202021234");
        assertEquals("李四|6225880000000001|", texts(screen.findViewById(R.id.tv_tixian_acitivty_name))
                + texts(screen.findViewById(R.id.tv_tixian_acitivty_kahao)));

        Answer<MyBankBean> bound = new Answer<>();
        DataUtils.getBank(bound);
        // The server must hold the chosen bank, the branch and the ID number typed into the card
        // form.
        assertEquals("招商银行 上海分行 310101199202021234", bound.get().getData().getBank_name() + " "
                + bound.get().getData().getZh_name() + " " + bound.get().getData().getId_card());
        // The withdraw button becomes enabled once the card result has been handled.
        waitFor(() -> screen.findViewById(R.id.tv_tixian_activity_duihuan).isEnabled());
        screen.findViewById(R.id.tv_tixian_activity_duihuan).performClick();
        // Even with a card bound, a withdrawal is refused with a toast asking for the personal
        // information to be completed.
        assertEquals("请到提现设置中完善个人信息！", ShadowToast.getTextOfLatestToast());
    }

    /** FIN-3, FIN-5: the ID card that lisi declared with stands in for her new card's. */
    @Test
    public void aMemberWhoDeclaredWithTheIdCardWithdrawsToANewCard() throws Exception {
        // declared makes lisi's earlier declaration, which included her ID card, so the card here
        // can be bound with an empty ID number.
        WeiBaoDanActivityTest.declared();
        Answer<Pointoadvance> convert = new Answer<>();
        // Converting 50 points gives lisi a balance of 50 to withdraw from.
        DataUtils.Pointoadvance("50", convert);
        convert.get();
        TiXianActivity screen = withdrawal("lisi", "654321");
        waitFor(() -> "添加银行卡|".equals(texts(screen.findViewById(R.id.tv_tixian_acitivty_name))));
        bindCard(screen, "");
        assertEquals("请耐心等待打款，预计3个工作日内完成！|", withdraw(screen, "20"));
        // Withdrawing 20 from a balance of 50 leaves 30.00.
        assertEquals("30.00|", texts(screen.findViewById(R.id.tv_tixian_activity_jifen)));
    }
}
