/*
 * Walks through the declaration goods: opening them from the Me tab, the invitation code popup,
 * the ID number and photo checks on the confirm screen, and payment at the cashier. The private
 * helpers chain screens with follow: me opens the Me tab, declarationGoods opens the list, and
 * declare opens an item and submits a code. declared runs the full path for one member up to the
 * cashier, which the payment test reuses. Server state is read back through DataUtils, with upline
 * giving the logged-in member's inviter.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.SpellActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Declaration goods: DECL-1 unlock them with an invitation code, DECL-2 browse them, DECL-3
 * declare one (the code, the ID card and its photos, the cashier), which makes the buyer a partner.
 */
public class WeiBaoDanActivityTest extends AppTestBase {

    /** The Me tab of the member's app. */
    private static HomeActivity me(String username, String password) throws Exception {
        HomeActivity home = launchAs(username, password);
        // person_lay is the Me tab's button; settle lets the tab load before its panels are used.
        home.findViewById(R.id.person_lay).performClick();
        settle();
        return home;
    }

    /** The declaration goods from the Me tab's not-declared panel. */
    private static WeiBaoDanActivity declarationGoods(HomeActivity home) throws Exception {
        home.findViewById(R.id.rl_person_fragment_weibaodan).performClick();
        WeiBaoDanActivity goods = follow(home);
        ListView list = (ListView) goods.findViewById(R.id.lv_weibaodan_activity_list);
        // The list holds two items: row 0 is the shirt and row 1 is the tea, as the list test
        // checks.
        waitFor(() -> list.getChildCount() == 2);
        return goods;
    }

    /** Taps the declaration item in the row and its "declare" button, and gives the code asked for. */
    private static JiFenGoodsActivity declare(WeiBaoDanActivity list, int row, String invitation) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.lv_weibaodan_activity_list);
        rows.performItemClick(rows.getChildAt(row), row, row);
        JiFenGoodsActivity goods = follow(list);
        // The declare button opens a popup for the code; a code that is accepted makes the goods
        // screen start the confirm screen, which callers pick up with follow.
        goods.findViewById(R.id.tv_jifengood_act).performClick();
        View code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) code.findViewById(R.id.et_pop_weibaodan_yaoqingma)).setText(invitation);
        code.findViewById(R.id.rl_pop_weibaodan_yaoqingma_quedin).performClick();
        return goods;
    }

    /** Gives the screen a photo from the camera for the ID card side that the view stands for. */
    private static void photo(Activity screen, int view) throws Exception {
        // settle first so the screen's loading or the previous photo's result is done before the
        // next tap opens the chooser dialog.
        settle();
        screen.findViewById(view).performClick();
        // Item 0 of the chooser dialog starts the camera for a result, which is caught from the
        // shadow's started activities.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // A camera result carries its picture under the data extra, so a 40 by 40 bitmap there is
        // delivered as a successful shot.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, photo);
    }

    /**
     * lisi (with an address) declares the tea with A10001's code, her ID number and both photos;
     * returns the cashier.
     */
    static PaymentSwitchActivity declared() throws Exception {
        // login also gives the member an address, which the confirm screen reads.
        login("lisi", "654321");
        JiFenConfirmOrderActivity confirm = follow(declare(declarationGoods(me("lisi", "654321")), 1, "A10001"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_confirmorder).getVisibility());
        // The payable 208.00 is above the tea's 198.0 list price, so it is waited for exactly as
        // shown.
        waitFor(() -> "208.00|".equals(texts(confirm.findViewById(R.id.amount_tv))));

        ((EditText) confirm.findViewById(R.id.dt_confirmorder_activity_shenfenzheng)).setText("310101199202021234");
        // The camera permission is granted before the photo taps, which start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photo(confirm, R.id.iv_confirmorder_activity_shenfenzheng_zheng);
        photo(confirm, R.id.iv_confirmorder_activity_shenfenzheng_fan);
        settle();
        // The ID number and both photos are set, so the submit passes its checks and starts the
        // cashier.
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        return follow(confirm);
    }

    /** The logged-in member's upline. */
    private static String upline() throws Exception {
        Answer<FenXiaoGuanXiBean> a = new Answer<>();
        DataUtils.distrirelation(a);
        // The parent name in the member's distribution relation is the upline the tests compare.
        return a.get().getData().getParent_name();
    }

    @Test
    public void anInvitationCodeOnTheMeTabUnlocksTheDeclarationGoods() throws Exception {
        HomeActivity home = me("lisi", "654321");
        // Nothing in the app shows the panel (the Me tab hides it on every resume): the test opens it.
        home.findViewById(R.id.rl_person_fragment_weibaodan_yaoqingma).setVisibility(View.VISIBLE);
        ((EditText) home.findViewById(R.id.et_person_fragment_weibaodan_yaoqingma)).setText("A10001");
        // The code binds its owner as the member's upline and the list screen opens; the panel is
        // hidden again.
        home.findViewById(R.id.rl_person_fragment_weibaodan_yaoqingma_quedin).performClick();
        assertTrue(follow(home) instanceof WeiBaoDanActivity);
        assertEquals(View.GONE, home.findViewById(R.id.rl_person_fragment_weibaodan_yaoqingma).getVisibility());
        assertEquals("demo", upline());
    }

    @Test
    public void theDeclarationGoodsListOpensAnItemToDeclare() throws Exception {
        WeiBaoDanActivity list = declarationGoods(me("lisi", "654321"));
        ListView rows = (ListView) list.findViewById(R.id.lv_weibaodan_activity_list);
        assertEquals("商务长袖衬衫|购买后可获得商务长袖衬衫专属推广权|￥|159.0|立即购买|", texts(rows.getChildAt(0)));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        JiFenGoodsActivity goods = follow(list);
        String shown = texts(goods.getWindow().getDecorView());
        assertTrue(shown, shown.contains("明前龙井 250g") && shown.contains("|198.0元立即报单|"));
    }

    @Test
    public void declaringWithTheCodeAndTheIdCardMakesTheBuyerAPartnerOncePaid() throws Exception {
        PaymentSwitchActivity cashier = declared();
        // Only the paid Alipay answer lets follow return the next screen; after that, the member's
        // data is read from the server.
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).isShown());
        assertEquals("208.00元|", texts(cashier.findViewById(R.id.amount_tv)));
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        follow(cashier);

        Answer<Member> lisi = new Answer<>();
        DataUtils.getUserMember(lisi);
        // Paying for the declaration raises the member level to 1 and gives the member a code of
        // its own, A10002.
        assertEquals(1, (int) lisi.get().getData().getMember_level());
        assertEquals("A10002", lisi.get().getData().getUnique_code());
        assertEquals("demo", upline());
    }

    @Test
    public void anUnknownOrAnotherInvitersCodeOrAMissingIdCardOrPhotoStopsTheDeclaration() throws Exception {
        login("lisi", "654321");
        Answer<Pointoadvance> earlier = new Answer<>();
        // The member is bound to the inviter with code A10003 before declaring, so another
        // inviter's code is refused later while A10003 itself is accepted.
        DataUtils.uniquecode("A10003", earlier);
        earlier.get();
        JiFenGoodsActivity goods = declare(declarationGoods(me("lisi", "654321")), 0, "Z99999");
        // An unknown code keeps the popup open, so the code can be corrected in place.
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) code.findViewById(R.id.et_pop_weibaodan_yaoqingma)).setText("A10001");
        code.findViewById(R.id.rl_pop_weibaodan_yaoqingma_quedin).performClick();
        waitFor(() -> "您已绑定邀请人".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the upline unchanged.
        assertEquals("zhaoliu", upline());

        ((EditText) code.findViewById(R.id.et_pop_weibaodan_yaoqingma)).setText("A10003");
        code.findViewById(R.id.rl_pop_weibaodan_yaoqingma_quedin).performClick();
        JiFenConfirmOrderActivity confirm = follow(goods);
        // Row 0, the shirt listed at 159.0, asks 169.00.
        waitFor(() -> "169.00|".equals(texts(confirm.findViewById(R.id.amount_tv))));
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        // Submit checks the ID number first, then the photos; with only the front photo given, the
        // second check refuses.
        assertEquals("请输入身份证号！", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.dt_confirmorder_activity_shenfenzheng)).setText("310101199202021234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photo(confirm, R.id.iv_confirmorder_activity_shenfenzheng_zheng);
        settle();
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        assertEquals("请上传身份证正反面照片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDeclarationGoodsNeedALoginAndTakeNoSecondDeclaration() throws Exception {
        HomeActivity guest = launch();
        // baodan is the home tab's declaration entry, called directly; a guest is sent to the
        // login.
        homeTab(guest).baodan();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(guest) instanceof LoginActivity);

        HomeActivity demo = me("demo", "123456");
        // For a member who has already declared, the not-declared panel is hidden, and the
        // declared item is marked with a button that cannot be clicked.
        assertEquals(View.GONE, demo.findViewById(R.id.rl_person_fragment_weibaodan).getVisibility());
        homeTab(demo).baodan();
        WeiBaoDanActivity list = follow(demo);
        ListView rows = (ListView) list.findViewById(R.id.lv_weibaodan_activity_list);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(1)).endsWith("|已报单|"));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        JiFenGoodsActivity goods = follow(list);
        View declare = goods.findViewById(R.id.tv_jifengood_act);
        assertEquals("已报单|", texts(declare));
        assertFalse(declare.isClickable());
    }
}
