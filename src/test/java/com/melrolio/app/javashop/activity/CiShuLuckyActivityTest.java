/*
 * Plays the nine-cell lottery board from the Me tab under Robolectric. play drives the board's
 * animations frame by frame until a cell or panel reaches the awaited state. One member has two
 * free chances and draws a prize, which is then claimed on the address screen. The other has none
 * and is sent on to the points draw. The remaining chances are read both from the board's label
 * and from the shop through DataUtils.lotterynumber.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** LOT-1: a draw with free draw chances on the nine-cell board of the Me tab, and its rules. */
public class CiShuLuckyActivityTest extends AppTestBase {

    /** The board, opened from the Me tab. */
    private static CiShuLuckyActivity board(String username, String password) throws Exception {
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.iv_person_fragment_choujiang).performClick();
        return follow(home);
    }

    /** Draws the screen, its animations going on, until the condition holds. */
    static void play(Activity screen, Callable<Boolean> until) throws Exception {
        // At most 40 rounds of drawFrames, with the condition tested after each one, so a stuck
        // animation fails with "timed out" instead of hanging the test.
        for (int i = 0; i < 40; i++) {
            drawFrames(screen);
            if (until.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** Whether the cell shows the board's cover, as all do once it has been dealt. */
    static boolean covered(Activity screen, int cell) {
        ImageView v = (ImageView) screen.findViewById(cell);
        // A cell counts as covered only when its drawable was created from R.mipmap.cbx, so a cell
        // with no drawable is never covered.
        return v.getDrawable() != null && shadowOf(v.getDrawable()).getCreatedFromResId() == R.mipmap.cbx;
    }

    static int chances() throws Exception {
        Answer<LuckyingBean> a = new Answer<>();
        DataUtils.lotterynumber(a);
        // Blocks until the shop answers and reads the count it stores, independent of what the
        // board shows.
        return a.get().getData().getLotteryNumber();
    }

    @Test
    public void aCellTappedDrawsAPrizeThatIsClaimedFromTheResult() throws Exception {
        CiShuLuckyActivity board = board("demo", "123456");
        // The count label carries a trailing space, so two chances read as "2 ".
        waitFor(() -> "2 ".equals(text(board, R.id.tv_cishuluckactivity_cishu)));
        assertTrue(texts(board.findViewById(R.id.lv_cishuluckactivity_list)).contains("lisi|中奖 快充数据线|"));
        // The board is dealt cell by cell, so cell 9 being covered marks the deal as done and taps
        // start to draw.
        play(board, () -> covered(board, R.id.iv_cishuluckactivity_9));

        // Tapping a cell draws, and the result panel opens only after the reveal animation, which
        // is why play runs again.
        board.findViewById(R.id.iv_cishuluckactivity_5).performClick();
        View result = board.findViewById(R.id.rl_cishuluckactivity_jieguo);
        play(board, () -> result.getVisibility() == View.VISIBLE);
        assertEquals("快充数据线", text(board, R.id.tv_cishuluckactivity_zhognjiang));
        // One chance is spent, 2 becomes 1, both on the label and at the shop.
        assertEquals("1 ", text(board, R.id.tv_cishuluckactivity_cishu));
        assertEquals(1, chances());

        // Claiming starts the address screen with the prize name and lottery type "1", and hides
        // the result panel.
        board.findViewById(R.id.rl_cishuluckactivity_again).performClick();
        Intent claim = shadowOf(board).getNextStartedActivity();
        assertEquals(LuckyAddressActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("快充数据线", claim.getStringExtra("name"));
        assertEquals("1", claim.getStringExtra("lottery_type"));
        assertEquals(View.GONE, result.getVisibility());
    }

    @Test
    public void theBoardWaitsForItsDealAndWithoutChancesOffersThePointsDraw() throws Exception {
        CiShuLuckyActivity board = board("lisi", "654321");
        // A cell tapped before the deal is finished only shows a wait toast and draws nothing.
        board.findViewById(R.id.iv_cishuluckactivity_1).performClick();
        assertEquals("请稍后", ShadowToast.getTextOfLatestToast());
        play(board, () -> covered(board, R.id.iv_cishuluckactivity_9));
        // This member has no chances left, so the next cell tap cannot draw.
        assertEquals("0 ", text(board, R.id.tv_cishuluckactivity_cishu));
        settle();
        board.findViewById(R.id.rl_cishuluckactivity_guize).performClick();
        assertEquals("抽奖规则", text(follow(board), R.id.title_tv));

        settle();
        // With zero chances, a tap opens the points-draw panel instead of drawing.
        board.findViewById(R.id.iv_cishuluckactivity_1).performClick();
        assertEquals(View.VISIBLE, board.findViewById(R.id.rl_cishuluckactivity_jifen).getVisibility());
        settle();
        board.findViewById(R.id.tv_cishuluckactivity_jifen).performClick();
        assertTrue(follow(board) instanceof LuckyActivity);
        // Moving on to the points draw finishes the board, so going back does not return to it.
        assertTrue(board.isFinishing());
    }
}
