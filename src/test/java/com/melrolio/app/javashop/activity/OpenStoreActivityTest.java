/*
 * Drives the store-opening flow through the screens, with Robolectric. The helpers go from the
 * launcher to the Me tab, then to the guide and the form. Each step uses follow to pick up the
 * started activity and waitFor to let server-loaded text arrive. The form steps must run in order:
 * form, then fill, then pickRegion, then sendForFee. The fee screen's 99.0 is the proof that the
 * application was saved. The paid-fee test skips the form and saves the application through
 * DataUtils, so only the cashier path and the Me tab's later state are exercised.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.KaiDian;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a store: the guide and the application form from the Me tab (WEB-1), then paying the
 * opening fee at the cashier (WEB-2). zhaoliu is a partner without a store; qianqi's application
 * timed out and sunba's was refused.
 */
public class OpenStoreActivityTest extends AppTestBase {

    /**
     * The cast means the id must name a TextView or a subclass; an id missing from the layout
     * throws instead of giving an empty string.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The Me tab's 立即开店 tapped, from the launcher. */
    private static HomeActivity openStore(String username) throws Exception {
        HomeActivity home = launchAs(username, "111111");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // Checking the label first makes sure the Me tab has loaded before its entry is tapped.
        // Every account used here, whether its application was refused or timed out, still shows
        // this label.
        assertEquals("立即开店", text(home, R.id.tv_person_lijikaidian));
        // Returns the home screen, not the next one, because the tap may show a popup on the home
        // screen instead of starting an activity. Callers follow it only when a screen is
        // expected.
        home.findViewById(R.id.ll_person_openstore).performClick();
        return home;
    }

    /** From the launcher to the form, through the Me tab's 立即开店 and the guide with its button. */
    private static StoreInformationactivity form(String username, String button) throws Exception {
        OpenStoreActivity guide = follow(openStore(username));
        // The guide's text arrives from the server, so the wait keeps the button check from racing
        // the load.
        waitFor(() -> text(guide, R.id.tv_openstore_gonglv).startsWith("开店攻略"));
        // The button label depends on the account's state: 我要开店赚钱 for a first application, 重新申请
        // after a refusal.
        assertEquals(button, text(guide, R.id.tv_openstore_zhuanqian));
        guide.findViewById(R.id.tv_openstore_zhuanqian).performClick();
        return follow(guide);
    }

    private static void fill(StoreInformationactivity form, String name, String tel, String idNumber) {
        ((EditText) form.findViewById(R.id.et_storeinformation_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_storeinformation_tel)).setText(tel);
        ((EditText) form.findViewById(R.id.et_storeinformation_idnumber)).setText(idNumber);
    }

    /** The 确定 button of the picker dialog on screen, or null. */
    private static Button confirm(View view) {
        // Matches only the exact label; contentEquals compares the CharSequence directly, so
        // styled text needs no toString.
        if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Depth-first search. The instanceof check both guards the cast and stops at leaf views,
        // and the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = confirm(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the first region of each level the pickers offer, down to the town. */
    private static void pickRegion(StoreInformationactivity form) throws Exception {
        form.findViewById(R.id.tv_storeinformation_region).performClick();
        // One picker opens per region level and each is confirmed in turn, so the loop count must
        // equal the depth of the region shown below, which has four parts.
        for (int level = 0; level < 4; level++) {
            // Each dialog replaces the previous one, so only the latest is checked. It must be
            // showing and hold its 确定 button before the tap, or the click would land on the dialog
            // just dismissed.
            waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && confirm(d.getWindow().getDecorView()) != null;
            });
            confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        }
        settle();
    }

    /** Sends the filled form; the screen that follows shows the opening fee. */
    private static void sendForFee(StoreInformationactivity form) throws Exception {
        form.findViewById(R.id.tv_storeinformation_tijiao).performClick();
        DianPuxinXiActivity fee = follow(form);
        // The amount is filled in after the screen opens, so the wait ends only once the saved
        // application's fee has come back. A wrong or missing fee times out here.
        waitFor(() -> "99.0".equals(text(fee, R.id.tv_dianpuxinx_money)));
    }

    /** WEB-1 */
    @Test
    public void theApplicationFormIsSavedAndItsFeeShown() throws Exception {
        StoreInformationactivity form = form("zhaoliu", "我要开店赚钱");
        fill(form, "赵六的店", "13800000006", "110105199001011234");
        pickRegion(form);
        // The first option of each level, joined with spaces, shows that every pick took effect in
        // order.
        assertEquals("北京 北京市 朝阳区 建外街道", text(form, R.id.tv_storeinformation_region));
        sendForFee(form);
    }

    /** WEB-2, and WEB-1's Me tab once the fee is paid */
    @Test
    public void paidFeePutsTheApplicationUnderReview() throws Exception {
        // Logging in sets the session that the direct DataUtils calls below rely on.
        launchAs("zhaoliu", "111111");
        Answer<KaiDian> saved = new Answer<>();
        // Saves the application without the form; only the result code of the answer is checked.
        DataUtils.kaidian("", "赵六的店", "1", "2", "3", "5", "", "", "13800000006", "110105199001011234",
                "", "", "", "", "", "", "", "", saved);
        assertEquals(1, saved.get().getResult());
        // The fee screen is built on its own, so it must find the application saved above without
        // any intent data.
        DianPuxinXiActivity fee = Robolectric.buildActivity(DianPuxinXiActivity.class).setup().get();
        waitFor(() -> "99.0".equals(text(fee, R.id.tv_dianpuxinx_money)));
        fee.findViewById(R.id.tv_dianpuxinx_zhifu).performClick();
        PaymentSwitchActivity cashier = follow(fee);
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).getVisibility() == View.VISIBLE);
        assertEquals("99.00元", text(cashier, R.id.amount_tv));
        // Until this is set, the Alipay call answers unpaid and the cashier stays open; from here
        // the next payment succeeds.
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        TiShiActivity done = follow(cashier);

        Answer<KaiDian> again = new Answer<>();
        // Asks the shop directly for the application's state, so the payment is confirmed on the
        // server and not just on screen.
        DataUtils.dindan(again);
        assertEquals("开店费用已支付，请等待审核", again.get().getMessage());
        // The Me tab follows the application to its paid fee order.
        done.findViewById(R.id.tv_tis_back).performClick();
        HomeActivity home = follow(done);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // With the fee paid, the same Me tab entry opens the fee order's details instead of the
        // guide.
        home.findViewById(R.id.ll_person_openstore).performClick();
        OrderDatailActivity order = follow(home);
        waitFor(() -> "￥99.00".equals(text(order, R.id.needPayMoney_tv)));
        assertEquals("已付款", text(order, R.id.status_tv));
    }

    /** WEB-1: an application that timed out sends the member to customer service. */
    @Test
    public void aTimedOutApplicationIsToldOnTheMeTab() throws Exception {
        openStore("qianqi");
        // The timed-out notice is a popup window over the Me tab, not a new activity, so it is
        // read from the application's latest popup.
        PopupWindow told = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each text in the popup is followed by |, which is why the string ends with a separator
        // after the last label.
        assertEquals("温馨提示|您的开店申请已超时，请联系客服处理。|知道了|", texts(told.getContentView()));
    }

    /** WEB-1: a refused application is made again, with a fee of its own, and is refused no more. */
    @Test
    public void aRefusedApplicationIsMadeAgain() throws Exception {
        StoreInformationactivity form = form("sunba", "重新申请");
        fill(form, "孙八的店", "13800000004", "110105199201011234");
        pickRegion(form);
        // Sending the form must replace the refused application; the fresh visit below checks that
        // through the guide's button.
        sendForFee(form);
        // A new launch makes the Me tab load the application state from the server again.
        OpenStoreActivity guide = follow(openStore("sunba"));
        assertEquals("我要开店赚钱", text(guide, R.id.tv_openstore_zhuanqian));
    }

    /** WEB-1: the form asks for what is missing and shows the shop's refusal. */
    @Test
    public void theFormAsksForMissingFieldsAndShowsTheShopsRefusal() throws Exception {
        StoreInformationactivity form = form("zhaoliu", "我要开店赚钱");
        // The id number is left empty so the form's own check fires before any request is sent.
        fill(form, "优品数码", "13800000006", "");
        pickRegion(form);
        form.findViewById(R.id.tv_storeinformation_tijiao).performClick();
        // This toast is shown at once by the click, so no wait is needed, unlike the server's
        // answer below.
        assertEquals("请填写店铺名称、所在地区、联系电话和身份证号！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_storeinformation_idnumber)).setText("110105199001011234");
        form.findViewById(R.id.tv_storeinformation_tijiao).performClick();
        // With every field filled, the request goes out and the shop rejects the name as taken;
        // the wait covers the round trip.
        waitFor(() -> "店铺名称已存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
