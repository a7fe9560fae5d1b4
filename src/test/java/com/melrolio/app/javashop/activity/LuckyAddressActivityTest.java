package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.open;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.prize;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.prizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** LOT-5: a prize claimed with a shipping address, from my prizes. */
public class LuckyAddressActivityTest extends AppTestBase {

    /** demo's unclaimed pine nuts (win 2), opened from my prizes. */
    private static LuckyAddressActivity claim() throws Exception {
        LuckyAddressActivity claim = open(prizes(launchAs("demo", "123456")), 0);
        settle();
        return claim;
    }

    private static String save(LuckyAddressActivity claim) throws Exception {
        ShadowToast.reset();
        claim.findViewById(R.id.luckysave_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || claim.isFinishing());
        String toast = ShadowToast.getTextOfLatestToast();
        settle();
        return toast;
    }

    private static void views(View root, java.util.List<View> found) {
        found.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), found);
        }
    }

    /** Turns the region picker that shows to its first row and confirms it. */
    private static void pickFirst() throws Exception {
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<View> all = new java.util.ArrayList<>();
        views(picker.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(0);
            }
        }
        for (View v : all) {
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        settle();
    }

    private static AdressDefault.DataBean defaultAddress() throws Exception {
        Answer<AdressDefault> a = new Answer<>();
        DataUtils.getDefaultAddress(a);
        return a.get().getData();
    }

    @Test
    public void aPrizeIsClaimedWithMyDefaultAddressAndShips() throws Exception {
        LuckyAddressActivity claim = claim();
        assertEquals("领取奖品", text(claim, R.id.title_tv));
        waitFor(() -> claim.findViewById(R.id.lyckaddress_rl).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(claim, R.id.luckaddressname_tv));
        assertEquals("北京 北京市 朝阳区 建外街道 建国路1号", text(claim, R.id.luckaddressaddress_tv));
        claim.findViewById(R.id.luckysave_btn).performClick();
        waitFor(claim::isFinishing);

        PrizeBean.DataBean.ResultBean won = prize(2);
        assertEquals(1, won.getIs_get());
        assertEquals(1, won.getIs_put());
        assertEquals("张三", won.getConsignee_name());
        assertEquals("北京 北京市 朝阳区 建外街道 建国路1号", won.getConsignee_address());
    }

    @Test
    public void withoutAnAddressTheFormIsCheckedAndKeptAsMyAddressAndAPrizeIsClaimedOnce() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        Answer<ToCart> delete = new Answer<>();
        DataUtils.deleteAddress(1, delete);
        delete.get();
        LuckyAddressActivity claim = open(prizes(home), 0);
        waitFor(() -> claim.findViewById(R.id.ll_luckyaddress).getVisibility() == View.VISIBLE);
        assertEquals("请输入收货人姓名！", save(claim));
        ((EditText) claim.findViewById(R.id.luckyname_et)).setText("张三");
        ((EditText) claim.findViewById(R.id.luckymobile_et)).setText("13800000001");
        assertEquals("请选择所在地区！", save(claim));
        claim.findViewById(R.id.luckyregion_tv).performClick();
        for (int level = 0; level < 4; level++) {
            pickFirst();
        }
        assertEquals("北京 北京市 朝阳区 建外街道", text(claim, R.id.luckyregion_tv));
        assertEquals("请输入详细地址！", save(claim));
        ((EditText) claim.findViewById(R.id.luckyaddress_et)).setText("建国路1号");
        assertEquals("添加成功！", save(claim));
        assertTrue(claim.isFinishing());

        assertEquals("北京 北京市 朝阳区 建外街道建国路1号", prize(2).getConsignee_address());
        AdressDefault.DataBean kept = defaultAddress();
        assertEquals("北京 北京市 朝阳区 建外街道 建国路1号",
                kept.getProvince() + " " + kept.getCity() + " " + kept.getRegion() + " " + kept.getTown() + " " + kept.getAddr());

        // the same prize once more, now with the kept address
        LuckyAddressActivity again = Robolectric.buildActivity(LuckyAddressActivity.class, claim.getIntent()).setup().get();
        waitFor(() -> again.findViewById(R.id.lyckaddress_rl).getVisibility() == View.VISIBLE);
        assertEquals("该奖品已领取", save(again));
        assertFalse(again.isFinishing());
    }
}
