/*
 * Drives the nine-card points draw end to end under Robolectric. Each test reaches the board
 * through the home tab's lucky() bridge call and waits for the shop's figures to load. It then
 * taps a card and checks both the screen and the shop's own points total. The shared board helper
 * always returns a board that has reached its covered state, so every tap starts from the same
 * point. A draw is judged by what serverPoints reports the shop kept, not only by what the board
 * prints.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.CiShuLuckyActivityTest.covered;
import static com.melrolio.app.javashop.activity.CiShuLuckyActivityTest.play;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.popup;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.serverPoints;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** LOT-2: a draw paid with points on the nine-card board of the home page. */
public class LuckyActivityTest extends AppTestBase {

    /**
     * Opens the board from the home tab and plays its timed steps until covered holds for the
     * ninth card view, so callers never tap before that state is reached.
     */
    private static LuckyActivity board(HomeActivity home) throws Exception {
        homeTab(home).lucky();
        LuckyActivity board = follow(home);
        play(board, () -> covered(board, R.id.iv_luckactivity_9));
        return board;
    }

    @Test
    public void aCardTappedSpendsTheDrawsPointsAndRevealsThePrize() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // The home page's WebView must offer the lucky() link; otherwise board would drive a path
        // the page itself never exposes.
        String html = page(shadowOf((WebView) home.findViewById(R.id.home_frag_webview)).getLastLoadedUrl());
        assertTrue(html.contains("javascript:app.lucky()"));
        LuckyActivity board = board(home);
        // demo starts at 205 points; the trailing space is part of how the board formats both
        // counters, so comparisons include it.
        waitFor(() -> "205 ".equals(text(board, R.id.tv_luckactivity_zongjifen)));
        assertEquals("10 ", text(board, R.id.tv_luckactivity_cishu));
        View winners = board.findViewById(R.id.lv_luckactivity_list);
        waitFor(() -> texts(winners).contains("demo|中奖 东北松子 500g|"));

        // One tap costs 10 points here: 205 - 10 = 195, checked below both on the board and
        // through serverPoints at the shop.
        board.findViewById(R.id.iv_luckactivity_3).performClick();
        View result = board.findViewById(R.id.rl_luckactivity_jieguo);
        // The prize text is only meaningful once the result panel shows, so play drives the reveal
        // until it is visible.
        play(board, () -> result.getVisibility() == View.VISIBLE);
        assertEquals("快充数据线", text(board, R.id.tv_luckactivity_zhognjiang));
        assertEquals("立即领取", text(board, R.id.rl_luckactivity_again));
        assertEquals("195 ", text(board, R.id.tv_luckactivity_zongjifen));
        assertEquals(195.0, serverPoints(), 0.001);

        // For a goods prize the panel's button reads 立即领取 and starts the address claim screen,
        // tagging this board's draws with lottery_type 2.
        board.findViewById(R.id.rl_luckactivity_again).performClick();
        Intent claim = shadowOf(board).getNextStartedActivity();
        assertEquals(LuckyAddressActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("2", claim.getStringExtra("lottery_type"));
    }

    @Test
    public void aDrawNeedsALoginAndMorePointsThanItCosts() throws Exception {
        // launch() gives a guest with no login, so the tap only toasts and sends the user to
        // LoginActivity.
        LuckyActivity guest = board(launch());
        guest.findViewById(R.id.iv_luckactivity_1).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(guest) instanceof LoginActivity);

        // lisi, with 50 points and the day's 5, keeps 9 of them
        HomeActivity home = launchAs("lisi", "654321");
        // The points badge on home becoming visible marks lisi's login as loaded before any points
        // are spent.
        waitFor(() -> home.findViewById(R.id.rl_home_fragment_jifen).getVisibility() == View.VISIBLE);
        Answer<Pointoadvance> convert = new Answer<>();
        // get() blocks until the conversion has finished, so the board opened next loads the
        // reduced total rather than the old one.
        DataUtils.Pointoadvance("46", convert);
        convert.get();
        LuckyActivity board = board(home);
        waitFor(() -> "9 ".equals(text(board, R.id.tv_luckactivity_zongjifen)));
        board.findViewById(R.id.iv_luckactivity_1).performClick();
        // The tap is refused with a popup, and the shop's total staying at 9 shows nothing was
        // spent.
        assertEquals("您的积分不足，暂时不能抽奖哦！", popup());
        assertEquals(9.0, serverPoints(), 0.001);
    }

    @Test
    public void aDrawThatTheShopRefusesLeavesTheCardsToTapAgain() throws Exception {
        // The board shows 205 first and only then are the points spent behind its back (205 - 200
        // = 5), so the board's own check still passes and the refusal has to come from the shop.
        LuckyActivity board = board(launchAs("demo", "123456"));
        waitFor(() -> "205 ".equals(text(board, R.id.tv_luckactivity_zongjifen)));
        Answer<Pointoadvance> convert = new Answer<>();
        DataUtils.Pointoadvance("200", convert);
        convert.get();
        board.findViewById(R.id.iv_luckactivity_1).performClick();
        // The shop's refusal arrives later as a toast, unlike the popup of the board's own check,
        // hence waitFor.
        waitFor(() -> "您的积分不足，暂时不能抽奖哦！".equals(ShadowToast.getTextOfLatestToast()));
        // A neighbouring card still enabled shows the board was left ready for another tap rather
        // than locked.
        assertTrue(board.findViewById(R.id.iv_luckactivity_2).isEnabled());
    }
}
