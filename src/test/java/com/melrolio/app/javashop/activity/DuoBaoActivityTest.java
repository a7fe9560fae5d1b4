/*
 * Drives the points treasure screens through the app: helpers log in "demo", open the list
 * DuoBaoActivity on its own and wait for its two rows, then tap a row and follow to
 * DuoBaoGoodsActivity once its share text has loaded. Tests check the shares, remaining points,
 * the winner of a taken treasure, taking part with a chosen count through DuoBaoChengGongActivity
 * and back to the list, a German-format device, a missing goods item and a turned device. Each
 * test starts from the server's seed data, which AppTestBase resets before every test.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * LOT-9: the points treasure draw. The home page's link only says 暂未开通, and nothing else opens
 * the list, so it starts on its own screen.
 */
public class DuoBaoActivityTest extends AppTestBase {

    /**
     * Logs in through DataUtils first and waits for its answer, so the list opens for a member and
     * can show that member's points.
     */
    private static DuoBaoActivity treasures() throws Exception {
        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "123456", login);
        login.get();
        DuoBaoActivity list = Robolectric.buildActivity(DuoBaoActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_duobaoactivity_list);
        // Counts the row views laid out in the ListView, not the adapter's items; two rows means
        // the server's answer has been shown.
        waitFor(() -> rows.getChildCount() == 2);
        return list;
    }

    /** The treasure of the row, its page loaded. */
    private static DuoBaoGoodsActivity treasure(DuoBaoActivity list, int row) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.lv_duobaoactivity_list);
        // Passes the row number as both position and id, and clicks the row's own view, as a
        // finger tap would.
        rows.performItemClick(rows.getChildAt(row), row, row);
        DuoBaoGoodsActivity goods = follow(list);
        // The share text ends in "%" only once the treasure's details have come back, so later
        // reads see loaded values.
        waitFor(() -> text(goods, R.id.tv_duobaogoods_act_details_bili).endsWith("%"));
        return goods;
    }

    /**
     * The "de" qualifier runs the screen under a locale that writes decimal commas; the share must
     * still read "62%".
     */
    @Test
    @Config(qualifiers = "de")
    public void aDeviceThatWritesDecimalCommasShowsTheShares() throws Exception {
        DuoBaoGoodsActivity goods = treasure(treasures(), 0);
        assertEquals("62%", text(goods, R.id.tv_duobaogoods_act_details_bili));
    }

    @Test
    public void aTreasureIsViewedAndTakenPartInWithTheChosenPoints() throws Exception {
        DuoBaoActivity list = treasures();
        assertEquals("积分夺宝", text(list, R.id.title_tv));
        // Waits because the remaining points arrive by their own call after the list has shown.
        waitFor(() -> "剩余200.0积分".equals(text(list, R.id.right_tv)));
        String rows = texts(list.findViewById(R.id.lv_duobaoactivity_list));
        // texts joins the visible texts with "|", so these checks also prove which texts sit next
        // to each other in the rows.
        assertTrue(rows, rows.startsWith("智能手机 X1|￥2999.0|") && rows.contains("|1积分抢|") && rows.contains("|已完成|"));

        DuoBaoGoodsActivity goods = treasure(list, 0);
        waitFor(() -> "智能手机 X1".equals(text(goods, R.id.name_tv)));
        assertEquals("62%", text(goods, R.id.tv_duobaogoods_act_details_bili));
        assertEquals("已有187人参与，还有113份", text(goods, R.id.tv_duobaogoods_act_details_renshu));
        assertEquals("http://wap.mall.example/mobile/goods-9.html",
                shadowOf((WebView) goods.findViewById(R.id.duobaogood_detail)).getLastLoadedUrl());
        waitFor(() -> "剩余200.0积分".equals(text(goods, R.id.tv_duobaogoodsactivity_lebi)));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_duobaogoodactivity_botton).getVisibility());

        goods.findViewById(R.id.rl_jifengood_act).performClick();
        ListView counts = (ListView) goods.findViewById(R.id.lv_jifengood_act);
        waitFor(() -> counts.getChildCount() == 4);
        // Picks the second of the four count choices; the join button then reads "立即参与：3积分".
        counts.performItemClick(counts.getChildAt(1), 1, 1);
        assertEquals("立即参与：3积分", text(goods, R.id.tv_jifengood_act));
        goods.findViewById(R.id.tv_jifengood_act).performClick();
        DuoBaoChengGongActivity done = follow(goods);
        // The goods screen finishes once the success screen is started, so Back does not lead to
        // it.
        assertTrue(goods.isFinishing());
        waitFor(() -> "剩余200.0积分".equals(text(done, R.id.right_tv)));
        // Lets the success screen's pending calls come back, and the click blocking that
        // AppTestBase clears, before the confirm tap.
        settle();
        done.findViewById(R.id.tv_duobaochenggong_activity_quedin).performClick();
        // Confirming opens the list again.
        assertTrue(follow(done) instanceof DuoBaoActivity);
    }

    @Test
    public void aTreasureWhoseSharesAreTakenShowsItsWinnerAndNoWayToTakePart() throws Exception {
        DuoBaoGoodsActivity goods = treasure(treasures(), 1);
        assertEquals("100%", text(goods, R.id.tv_duobaogoods_act_details_bili));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_duobaogoods_act_details_mingdan).getVisibility());
        assertEquals("138****0002", text(goods, R.id.tv_duobaogoods_details_dindanhao));
        assertEquals("10000037", text(goods, R.id.tv_duobaogoods_details_zhongjiangren));
        // Waits because the bottom bar hides only after the treasure's data has come back.
        waitFor(() -> goods.findViewById(R.id.ll_duobaogoodactivity_botton).getVisibility() == View.GONE);

        HomeActivity home = launchAs("demo", "123456");
        // Calls the home page's bridge method directly, as the page's link would.
        homeTab(home).snatch_treasure();
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    /** LOT-9: a treasure whose goods the shop no longer has can't be shared. */
    @Test
    public void aTreasureWhoseGoodsAreGoneSharesNothing() throws Exception {
        // Values the goods screen reads when it opens; goods id 99 is one the shop does not have.
        Application.put("goodsid", 99);
        Application.put("price", 33.33);
        Application.put("pointtag", 0);
        DuoBaoGoodsActivity goods = Robolectric.buildActivity(DuoBaoGoodsActivity.class).setup().get();
        settle();
        tapsShareAndOpenNothing(goods, R.id.sharejifen);
    }

    /** LOT-9: after the device turns, the treasure still shows its shares. */
    @Test
    public void aTurnedDeviceKeepsTheTreasure() throws Exception {
        DuoBaoActivity list = treasures();
        ListView rows = (ListView) list.findViewById(R.id.lv_duobaoactivity_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Opens the tapped treasure, then turns the device so the screen is rebuilt from its saved
        // state.
        DuoBaoGoodsActivity goods = followTurned(list);
        waitFor(() -> text(goods, R.id.tv_duobaogoods_act_details_bili).endsWith("%"));
    }
}
