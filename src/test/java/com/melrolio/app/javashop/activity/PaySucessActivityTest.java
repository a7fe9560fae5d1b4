/*
 * Reaches the payment success screen by paying a fresh order at the cashier with the Alipay
 * payment set to succeed, then plays the screen's card draw. paid waits until the total chances
 * read 3次, so the board is loaded. draw taps one card, runs the reveal through play and reads the
 * prize name. Chances and points are checked both on screen and on the shop, through chances and
 * serverPoints, so a draw that only changes the screen would fail.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.CiShuLuckyActivityTest.chances;
import static com.melrolio.app.javashop.activity.CiShuLuckyActivityTest.play;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.serverPoints;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.net_utils.PointsCallsTest;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** LOT-3: the draw on the success screen after paying a goods order. */
public class PaySucessActivityTest extends AppTestBase {

    /**
     * demo, in the app, orders one bag of pine nuts and pays it at the cashier by Alipay; the
     * screen that follows.
     */
    private static PaySucessActivity paid() throws Exception {
        launchAs("demo", "123456");
        // The cashier reads orderId and flag from the application's shared values, so both must be
        // put before it is built.
        Application.put("orderId", PointsCallsTest.order(12, 0, "0", "1"));
        Application.put("flag", "0");
        PaymentSwitchActivity cashier = Robolectric.buildActivity(PaymentSwitchActivity.class).setup().get();
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).getVisibility() == View.VISIBLE);
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        PaySucessActivity done = follow(cashier);
        // 3次 appears only after the chances arrive from the shop, so later taps act on a loaded
        // board.
        waitFor(() -> "3次".equals(text(done, R.id.tv_paysucess_activity_zongcishu)));
        return done;
    }

    /** Taps the card and plays the reveal to its result; returns the prize's name. */
    private static String draw(PaySucessActivity done, int card) throws Exception {
        // Lets pending animations and layout finish so the card's tap is handled.
        settle();
        done.findViewById(card).performClick();
        View result = done.findViewById(R.id.rl_paysucess_activity_jieguo);
        // Advances the reveal until the result panel shows; reading the prize name earlier would
        // give stale text.
        play(done, () -> result.getVisibility() == View.VISIBLE);
        return text(done, R.id.tv_paysucess_activity_zhognjiang);
    }

    @Test
    public void aPaidOrderGivesADrawOnItsSuccessScreen() throws Exception {
        PaySucessActivity done = paid();
        assertEquals("购买成功", text(done, R.id.title_tv));
        assertEquals("1", text(done, R.id.tv_paysucess_activity_cishu));
        View intro = done.findViewById(R.id.rl_paysucess_activity_choujiang);
        assertEquals(View.VISIBLE, intro.getVisibility());
        intro.performClick();
        // Tapping the intro hides it, uncovering the cards.
        assertEquals(View.GONE, intro.getVisibility());

        // The first draw gives 10积分 and spends one chance, so the count drops from 3 to 2 both on
        // screen and on the server.
        assertEquals("10积分", draw(done, R.id.iv_paysucess_activity_7));
        assertEquals("2次", text(done, R.id.tv_paysucess_activity_zongcishu));
        assertEquals(2, chances());
        // The server's points must have grown by the 10 won, on top of the 200 + 5 expected before
        // the draw. The delta allows for the points being a floating value.
        assertEquals(200 + 5 + 10, serverPoints(), 0.001);
        assertEquals("再抽一次", text(done, R.id.rl_paysucess_activity_again));
        done.findViewById(R.id.rl_paysucess_activity_again).performClick();
        assertEquals(View.GONE, done.findViewById(R.id.rl_paysucess_activity_jieguo).getVisibility());
        // 再抽一次 resets the board in place; no activity starts.
        assertEquals(null, shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void aGoodsPrizeGoesToItsClaimAndWithoutChancesThePointsDrawIsOffered() throws Exception {
        // Reseeding the shop's draws makes the first prize a goods item instead of points.
        serverCall("__test/reset?seed=7");
        PaySucessActivity done = paid();
        assertEquals("快充数据线", draw(done, R.id.iv_paysucess_activity_1));
        assertEquals("立即领取", text(done, R.id.rl_paysucess_activity_again));
        done.findViewById(R.id.rl_paysucess_activity_again).performClick();
        LuckyAddressActivity claim = follow(done);
        assertEquals("快充数据线", text(claim, R.id.tv_luckyaddress_activity_jiangpingname));
        assertEquals("九宫格抽奖", text(claim, R.id.tv_luckyaddress_activity_jiangpingtype));

        // 重新开始 opens the board again on the same order
        settle();
        // The restart opens a new success screen for the same order, and it shows the two chances
        // left.
        done.findViewById(R.id.iv_paysucess_activity_choujiang).performClick();
        PaySucessActivity again = follow(done);
        waitFor(() -> "2次".equals(text(again, R.id.tv_paysucess_activity_zongcishu)));
        assertEquals("1", text(again, R.id.tv_paysucess_activity_cishu));

        // the other chances go elsewhere; the board then offers the points draw
        for (int i = 0; i < 2; i++) {
            // Each lottery call spends one chance on the server, away from the screen; after two,
            // none remain.
            Answer<LuckyingBean> spent = new Answer<>();
            DataUtils.lottery(1, spent);
            spent.get();
        }
        // A tap with no chances left offers the points draw instead of drawing.
        again.findViewById(R.id.iv_paysucess_activity_4).performClick();
        waitFor(() -> again.findViewById(R.id.rl_paysucess_activity_jifen).getVisibility() == View.VISIBLE);
        assertEquals("0", text(again, R.id.tv_paysucess_activity_zongcishu));
        settle();
        again.findViewById(R.id.tv_paysucess_activity_jifen).performClick();
        // The offer leads to LuckyActivity.
        assertTrue(follow(again) instanceof LuckyActivity);
    }
}
