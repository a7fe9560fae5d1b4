/*
 * Exercises the lucky wheel. wheel opens it from the home tab and waits until its prize labels
 * have loaded. spin taps the draw button and advances the main looper six seconds so the turning
 * finishes. wheelChances asks the server directly how many draws remain. The first test claims a
 * drawn prize, the second buys a draw at the cashier, and the third covers the prize grid, a
 * prize's page and the share link.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.RotateCisu;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;

import java.time.Duration;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** LOT-4 the lucky wheel of the home page, LOT-6 a wheel prize's page and the wheel shared. */
public class RotateActivityTest extends AppTestBase {

    private static RotateActivity wheel(HomeActivity home) throws Exception {
        homeTab(home).turntable();
        RotateActivity wheel = follow(home);
        // The label keeps its placeholder text until the prize list arrives, so waiting for it to
        // change means the slots are filled.
        waitFor(() -> !"奖品".equals(text(wheel, R.id.tv_rotate_activity_12)));
        return wheel;
    }

    /** Taps 抽奖 and lets the wheel turn until it stops. */
    private static void spin(RotateActivity wheel) throws Exception {
        // Settling before the tap lets pending loads finish, and settling after it lets the draw's
        // reply arrive before the clock jumps ahead.
        settle();
        wheel.findViewById(R.id.iv_rotate_activity_choujian).performClick();
        settle();
        // Six seconds of looper time runs the rotation to its end, which is why the result panel
        // and the final angle are only checked afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static int wheelChances() throws Exception {
        Answer<RotateCisu> a = new Answer<>();
        // Reads the count from the server rather than from the screen, so it reflects what the
        // draw actually consumed.
        DataUtils.zhuanpancisu(a);
        return a.get().getData().getTurntableLotteryNumber();
    }

    @Test
    public void theWheelStopsOnTheDrawnPrizeWhichIsThenClaimed() throws Exception {
        // The reset runs before the login, so the session starts from the state it sets up.
        serverCall("__test/reset?seed=35");
        HomeActivity home = launchAs("demo", "123456");
        String html = page(shadowOf((WebView) home.findViewById(R.id.home_frag_webview)).getLastLoadedUrl());
        // The home web page carries a javascript link to turntable; the next step calls turntable
        // itself, as that link would.
        assertTrue(html.contains("javascript:app.turntable()"));
        RotateActivity wheel = wheel(home);
        assertEquals("快充数据线", text(wheel, R.id.tv_rotate_activity_4));
        View winners = wheel.findViewById(R.id.rel_rotate_activity);
        // The winners' rows are joined with "|" into one string, and the check waits until a given
        // winner's row is present.
        waitFor(() -> texts(winners).contains("lisi|中奖 10积分|"));
        spin(wheel);
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.rl_rotate_activity_jieguo).getVisibility());
        assertEquals("快充数据线", text(wheel, R.id.tv_rotate_activity_zhongjianame));
        // the fourth slot is lit, turned to the top: 20 turns less its 105 degrees
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.rl_rotate_activity_4da).getVisibility());
        assertEquals(7200 - 105, wheel.findViewById(R.id.rl_rotate_activity_zhuanpan).getRotation(), 0.01);
        // After the single spin the server reports no draws left, so the count went from one to
        // zero.
        assertEquals(0, wheelChances());

        wheel.findViewById(R.id.tv_rotate_activity_lingqu).performClick();
        // Claiming the prize opens the address screen, which shows the prize's name and the kind
        // of draw it came from.
        LuckyAddressActivity address = follow(wheel);
        assertEquals("快充数据线", text(address, R.id.tv_luckyaddress_activity_jiangpingname));
        assertEquals("转盘抽奖", text(address, R.id.tv_luckyaddress_activity_jiangpingtype));
    }

    @Test
    public void aSpinNeedsALoginAndWithoutChancesTheyAreBoughtAtTheCashier() throws Exception {
        RotateActivity guest = wheel(launch());
        // A guest who taps the draw button is sent to login instead of spinning.
        guest.findViewById(R.id.iv_rotate_activity_choujian).performClick();
        assertTrue(follow(guest) instanceof LoginActivity);

        RotateActivity wheel = wheel(launchAs("lisi", "654321"));
        settle();
        wheel.findViewById(R.id.iv_rotate_activity_choujian).performClick();
        PaymentSwitchActivity cashier = follow(wheel);
        // Once the wheel has opened the cashier, the shared value under "flag" holds "2".
        assertEquals("2", Application.get("flag", false));
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).getVisibility() == View.VISIBLE);
        // The payment result is set to paid before the tap, so the cashier closes by itself
        // afterwards.
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        waitFor(cashier::isFinishing);
        // One bought draw raises the count to 1, and the spin below takes it back to 0.
        assertEquals(1, wheelChances());

        spin(wheel);
        assertEquals("2积分", text(wheel, R.id.tv_rotate_activity_zhongjianame));
        assertEquals(0, wheelChances());
    }

    @Test
    public void aWheelPrizeShowsItsPageAndPhotosAndTheWheelIsSharedWithMyName() throws Exception {
        OnekeyShare.lastShown = null;
        RotateActivity wheel = wheel(launchAs("demo", "123456"));
        GridView prizes = (GridView) wheel.findViewById(R.id.gv_totate);
        // All six prize cells must be laid out before the first one can be tapped.
        waitFor(() -> prizes.getChildCount() == 6);
        // The message argument prints the whole grid text if the expected prize is not first.
        assertTrue(texts(prizes), texts(prizes).startsWith("智能手机 X1|"));
        prizes.performItemClick(prizes.getChildAt(0), 0, 0);
        RotateGoodsDetailsActivity prize = follow(wheel);
        // The prize page's web view loads the goods page that matches the prize's goods id.
        assertEquals("http://wap.shop.example/mobile/goods-9.html",
                shadowOf((WebView) prize.findViewById(R.id.web_rotategoodsdetails_activity)).getLastLoadedUrl());
        waitFor(() -> "智能手机 X1".equals(text(prize, R.id.tv_rotategoodsdetails_activity_name)));
        // The counter reads position over photo count, so 1/2 means there are two photos and the
        // first is showing.
        waitFor(() -> "1/2".equals(text(prize, R.id.tv_rotategoodsdetails_activity_num)));
        ViewPager photos = (ViewPager) prize.findViewById(R.id.vp_rotategoodsdetails_activity);
        photos.setCurrentItem(1);
        settle();
        assertEquals("2/2", text(prize, R.id.tv_rotategoodsdetails_activity_num));
        View photo = photos.getChildAt(0);
        // The click listener is attached later than the page itself, so it is awaited before the
        // tap.
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        ImageViewerActivity viewer = follow(prize);
        // The viewer receives the list of both photos, not only the one that was tapped.
        assertEquals(2, viewer.getIntent().getStringArrayListExtra("imageList").size());

        wheel.findViewById(R.id.rl_rotate_activity_share).performClick();
        String url = (String) OnekeyShare.lastShown.get("url");
        // The shared link ends with the logged-in user name as its appphone parameter.
        assertEquals("http://wap.shop.example/luckdraw/turntable-lottery.html?appphone=demo", url);
    }
}
