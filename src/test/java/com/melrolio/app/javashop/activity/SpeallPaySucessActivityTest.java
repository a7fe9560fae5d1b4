/*
 * Checks the screen that follows a paid group order: the seats left, the countdown, sharing the
 * invitation, and the notice shown when the group filled before payment. Orders are placed and
 * paid through SpellActivityTest's helpers, which always act as the member who logged in last. So
 * the order of the login, groupOrder and pay calls decides who opens each group and who joins it.
 * paid builds the cashier directly from values in the application store. follow then returns
 * whichever screen the payment starts.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.SpellActivityTest.groupOrder;
import static com.melrolio.app.javashop.activity.SpellActivityTest.login;
import static com.melrolio.app.javashop.activity.SpellActivityTest.openGroups;
import static com.melrolio.app.javashop.activity.SpellActivityTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.Platform;

/**
 * GRP-6: after paying a group order at the cashier, the member sees the seats left and invites
 * friends to fill the group; a group filled before the payment sends the member to the notice.
 */
public class SpeallPaySucessActivityTest extends AppTestBase {

    /** Pays the order on the cashier that the confirm screen opens for it, by Alipay answering paid. */
    private static PaymentSwitchActivity paid(int orderId) throws Exception {
        // The cashier is built here instead of being started by the confirm screen, so the order
        // id and flag must be in the application store before setup() creates it.
        Application.put("orderId", orderId);
        Application.put("flag", "0");
        PaymentSwitchActivity cashier = Robolectric.buildActivity(PaymentSwitchActivity.class).setup().get();
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).isShown());
        // Without this, the payment is reported as cancelled, as ZhiFuActivityTest shows for the
        // same kind of tap.
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        return cashier;
    }

    @Test
    public void thePaidGroupShowsItsSeatsLeftAndIsSharedToWechat() throws Exception {
        launchAs("demo", "123456");
        // Deal 3 fills with two members: SpellActivityTest's join test fills a group with one
        // more. So a group that was just opened and paid shows 1 seat left.
        int order = groupOrder(3, "12", 0);
        SpeallPaySucessActivity done = follow(paid(order));
        waitFor(() -> "1|".equals(texts(done.findViewById(R.id.tv_speallpaysucess_num))));
        assertEquals("东北松子 500g|", texts(done.findViewById(R.id.tv_speallpaysucess_goodsnane)));
        String time = texts(done.findViewById(R.id.tv_speallpaysucess_time));
        // The countdown is only checked to start at 11 or 12 hours and, in the next wait, to tick;
        // its exact seconds depend on when the screen opened.
        assertTrue(time, time.matches("1[12]:\\d\\d:\\d\\d\\|"));
        waitFor(() -> !texts(done.findViewById(R.id.tv_speallpaysucess_time)).equals(time));

        done.findViewById(R.id.tv_speallpaysucess_share).performClick();
        View invite = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(invite), texts(invite).startsWith("仅剩|1|个名额，快去邀请好友拼单吧|"));
        invite.findViewById(R.id.ll_speallpaysucessshare_weix).performClick();
        assertEquals("Wechat", Platform.lastPlatform.getName());
        assertEquals("【仅剩1个名额】我在优选商城购买了东北松子 500g，快来拼单吧", Platform.lastShare.get("title"));
        // The shared link carries the id of deal 3's only open group, which is the group this
        // order opened.
        int group = openGroups(3).get(0).getCd_id();
        assertEquals("http://wap.shop.example/goods-5.html?collageid=3&parent=" + group, Platform.lastShare.get("url"));
        // settle lets the first popup and share finish before the second tap opens a new popup for
        // the Moments entry.
        settle();
        done.findViewById(R.id.tv_speallpaysucess_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_speallpaysucessshare_pengyouquan).performClick();
        assertEquals("WechatMoments", Platform.lastPlatform.getName());

        settle();
        done.findViewById(R.id.rl_speallpaysucess_orderdetails).performClick();
        OrderDatailActivity detail = follow(done);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("东北松子 500g"));
    }

    @Test
    public void aGroupFilledBeforeThePaymentSendsTheMemberToTheNoticeAndHome() throws Exception {
        login("lisi", "654321");
        // Another member opens a group and pays; this member then places an unpaid order into it;
        // a third member joins and pays first, so the group is full before the late order is paid.
        pay(groupOrder(3, "12", 0));
        int group = openGroups(3).get(0).getCd_id();
        launchAs("demo", "123456");
        int late = groupOrder(3, "12", group);
        login("zhaoliu", "111111");
        pay(groupOrder(3, "12", group));
        login("demo", "123456");

        // Paying the late order leads to the notice screen instead of the seats-left screen.
        SpeallTiShiActivity notice = follow(paid(late));
        // The back label is removed so the comparison covers only the title, the message and the
        // home button.
        assertEquals("提示|该拼团已无法参与，去首页看看其他商品吧|返回首页|",
                texts(notice.getWindow().getDecorView()).replace("返回|", ""));
        notice.findViewById(R.id.tv_tis_speallback).performClick();
        assertTrue(follow(notice) instanceof HomeActivity);
    }
}
