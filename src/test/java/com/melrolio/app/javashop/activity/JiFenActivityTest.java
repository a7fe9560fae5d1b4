/*
 * Checks the points screens: the daily login points on the home page, my points with the points
 * goods grid, converting points to the account balance and the points records. The static helpers
 * are shared with the other points tests: points opens my points as a member, text reads a
 * TextView, serverPoints and serverBalance read the values through DataUtils independent of any
 * screen, and convert drives one conversion and returns its popup message. Demo's account starts
 * each test at 205.00 points, as the assertions expect.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * PTS-1 the daily login points, PTS-2 my points and the points goods, PTS-3 points converted to
 * the account balance, PTS-4 my points records.
 */
public class JiFenActivityTest extends AppTestBase {

    /** The points screen, opened from the Me tab of a started app. */
    static JiFenActivity points(String username, String password) throws Exception {
        // The Me tab has to be shown before its points entry can be tapped.
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.mp_tv).performClick();
        JiFenActivity points = follow(home);
        // The points field reads 0.00 until the request returns, so waiting for any other value
        // means the data has loaded.
        waitFor(() -> !"0.00".equals(text(points, R.id.tv_jifen_activity_jifen)));
        return points;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads demo's points from DataUtils, so tests can check what was stored as well as what the
     * screen shows.
     */
    static double serverPoints() throws Exception {
        Answer<MyJiFenBean> a = new Answer<>();
        DataUtils.newpoint(a);
        return a.get().getData().getPoint();
    }

    /**
     * The balance reply carries the amount as text in its message, which is parsed to a double.
     */
    static double serverBalance() throws Exception {
        Answer<Pointoadvance> a = new Answer<>();
        DataUtils.balance(a);
        return Double.parseDouble(a.get().getMessage());
    }

    /** The message of the popup that the screen showed last. */
    static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns an empty string when no popup is showing, which is what convert waits on.
        return p != null && p.isShowing() ? ((TextView) p.getContentView().findViewById(R.id.tv_pop_bunengchoujiang_message)).getText().toString() : "";
    }

    /** Types the points and taps 确认转换; returns the popup's message. */
    static String convert(JiFenDuiHuanActivity screen, String point) throws Exception {
        ((EditText) screen.findViewById(R.id.et_jifenduihuan_activity_jifen)).setText(point);
        screen.findViewById(R.id.tv_jifenduihuan_activity_duihuan).performClick();
        // A conversion answers with a popup, not a toast, so the wait is on the popup's message.
        waitFor(() -> !popup().isEmpty());
        String message = popup();
        // The popup is dismissed so the next convert does not read this old message.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        settle();
        return message;
    }

    @Test
    public void theFirstStartOfTheDayGivesTheLoginPointsAndItsBannerLeadsToMyPoints() throws Exception {
        // On the first start of the day the banner shows the 5 points given; my points then reads
        // 205.00, the starting 200 plus these 5.
        HomeActivity home = launchAs("demo", "123456");
        View banner = home.findViewById(R.id.rl_home_fragment_jifen);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("5", text(home, R.id.tv_home_fragment_jifen));
        home.findViewById(R.id.tv_home_fragment_lingqu).performClick();
        JiFenActivity points = follow(home);
        waitFor(() -> "205.00".equals(text(points, R.id.tv_jifen_activity_jifen)));

        // The day's points are given once: a second start shows no banner and adds nothing.
        HomeActivity again = launch();
        // A second launch the same day must show no banner and leave the stored points at 205.
        settle();
        assertEquals(View.GONE, again.findViewById(R.id.rl_home_fragment_jifen).getVisibility());
        assertEquals(205.0, serverPoints(), 0.001);
    }

    @Test
    public void myPointsShowTheBalanceAndThePointsGoods() throws Exception {
        JiFenActivity points = points("demo", "123456");
        assertEquals("205.00", text(points, R.id.tv_jifen_activity_jifen));
        GridView grid = (GridView) points.findViewById(R.id.lv_jifen_activity_list);
        waitFor(() -> grid.getChildCount() == 5);
        assertTrue(texts(grid), texts(grid).startsWith("东北松子 500g|"));
        // Tapping grid position 1 starts JiFenGoodsActivity and stores goods id 6 and point tag 0
        // in Application for that screen to read.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(JiFenGoodsActivity.class.getName(),
                shadowOf(points).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, Application.get("goodsid", false));
        assertEquals(0, Application.get("pointtag", false));
    }

    @Test
    public void pointsConvertedToTheBalanceLeaveThePointsAndRaiseTheBalance() throws Exception {
        JiFenActivity points = points("demo", "123456");
        double balance = serverBalance();
        points.findViewById(R.id.tv_jifen_activity_qiehuayueshangcheng).performClick();
        JiFenDuiHuanActivity convert = follow(points);
        waitFor(() -> "205.00".equals(text(convert, R.id.tv_jifenduihuan_activity_jifen)));
        // Converting 50 points leaves 205 − 50 = 155 and raises the balance by 50, one balance
        // unit per point.
        assertEquals("积分转换成功，请到财务中心查看！", convert(convert, "50"));
        assertEquals("155.00", text(convert, R.id.tv_jifenduihuan_activity_jifen));
        assertEquals(155.0, serverPoints(), 0.001);
        assertEquals(balance + 50, serverBalance(), 0.001);
    }

    @Test
    public void aConversionOverThePointsOrOfAFractionIsRefused() throws Exception {
        JiFenActivity points = points("demo", "123456");
        points.findViewById(R.id.tv_jifen_activity_qiehuayueshangcheng).performClick();
        JiFenDuiHuanActivity convert = follow(points);
        // 206 is over the 205 held, 2.5 is not a whole number and "." is not a number; each is
        // refused with its own message.
        assertEquals("积分不足", convert(convert, "206"));
        assertEquals("转换积分必须为正整数", convert(convert, "2.5"));
        assertEquals("请输入正确的积分！", convert(convert, "."));
        // After the three refusals neither the screen nor the stored points may have changed.
        assertEquals("205.00", text(convert, R.id.tv_jifenduihuan_activity_jifen));
        assertEquals(205.0, serverPoints(), 0.001);
    }

    @Test
    public void myPointsRecordsListEveryChangeNewestFirst() throws Exception {
        JiFenActivity points = points("demo", "123456");
        points.findViewById(R.id.rl_jifen_activity_yue).performClick();
        JiFenMingXiActivity records = follow(points);
        View list = records.findViewById(R.id.lv_jifenmingxi_activity_list);
        waitFor(() -> texts(list).contains("购物赠送积分"));
        // each row: the reason, the time, the change
        assertEquals("每日登录赠送积分|+5积分|每日登录赠送积分|+50积分|购物赠送积分|+150积分|",
                texts(list).replaceAll("[-0-9]{10} [:0-9]{8}\\|", ""));
    }
}
