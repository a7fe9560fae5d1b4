/*
 * Claims a won prize through the address screen opened from my prizes. The first test adds a
 * second saved address, picks it from the address book and checks that the shop records it on the
 * prize. The second deletes demo's only address, walks the form's field checks until the claim
 * succeeds, and then finds the address kept as the default. Both tests open prize row 0, which
 * prize(2) shows to be win id 2. The save helper resets the toast shadow first, so each call
 * returns only the message its own click produced.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.open;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.prize;
import static com.melrolio.app.javashop.activity.MyPrizeActivityTest.prizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** LOT-5: a prize claimed with a shipping address, from my prizes. */
public class LuckyAddressActivityTest extends AppTestBase {

    /**
     * Waits for either a toast or the screen finishing, because a successful claim may close the
     * screen; settle then lets the click's remaining work run before the next save.
     */
    private static String save(LuckyAddressActivity claim) throws Exception {
        ShadowToast.reset();
        claim.findViewById(R.id.luckysave_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || claim.isFinishing());
        String toast = ShadowToast.getTextOfLatestToast();
        settle();
        return toast;
    }

    /**
     * Blocks until the shop answers and returns only the data part of the default-address reply.
     */
    private static AdressDefault.DataBean defaultAddress() throws Exception {
        Answer<AdressDefault> a = new Answer<>();
        DataUtils.getDefaultAddress(a);
        return a.get().getData();
    }

    @Test
    public void aPrizeIsClaimedWithTheAddressChosenFromMyAddresses() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // A Shanghai address is added straight through the shop, so the book later holds two rows;
        // the region ids are passed as they stand and the test checks the names the book shows for
        // them.
        AdressDefault.DataBean shanghai = new AdressDefault.DataBean();
        shanghai.setName("张三");
        shanghai.setMobile("13800000001");
        shanghai.setProvince_id(8);
        shanghai.setCity_id(9);
        shanghai.setRegion_id(10);
        shanghai.setTown_id(11);
        shanghai.setAddr("世纪大道2号");
        Answer<ToCart> add = new Answer<>();
        DataUtils.addAddress(shanghai, add);
        add.get();
        LuckyAddressActivity claim = open(prizes(home), 0);
        assertEquals("领取奖品", text(claim, R.id.title_tv));
        // With no address chosen yet, the claim screen fills in demo's seeded Beijing default.
        waitFor(() -> "北京 北京市 朝阳区 建外街道 建国路1号".equals(text(claim, R.id.luckaddressaddress_tv)));

        claim.findViewById(R.id.lyckaddress_rl).performClick();
        AddressListActivity book = follow(claim);
        ListView rows = (ListView) book.findViewById(R.id.address_lv);
        waitFor(() -> rows.getChildCount() == 2);
        // The book's row order is not assumed, so the Shanghai row is picked by its text from the
        // two.
        View row = rows.getChildAt(texts(rows.getChildAt(0)).contains("上海 上海市 浦东新区 陆家嘴街道") ? 0 : 1);
        assertTrue(texts(row).contains("上海 上海市 浦东新区 陆家嘴街道"));
        row.findViewById(R.id.address_click).performClick();
        waitFor(book::isFinishing);
        // The chosen address only shows after the claim screen is paused and resumed by hand,
        // which is why these two calls precede the wait.
        Instrumentation android = new Instrumentation();
        android.callActivityOnPause(claim);
        android.callActivityOnResume(claim);
        waitFor(() -> "上海 上海市 浦东新区 陆家嘴街道 世纪大道2号".equals(text(claim, R.id.luckaddressaddress_tv)));

        settle();
        claim.findViewById(R.id.luckysave_btn).performClick();
        waitFor(claim::isFinishing);
        // Row 0 is win id 2; after the claim the shop marks it got and put (both 1) and stores the
        // chosen consignee and address.
        PrizeBean.DataBean.ResultBean won = prize(2);
        assertEquals(1, won.getIs_get());
        assertEquals(1, won.getIs_put());
        assertEquals("张三", won.getConsignee_name());
        assertEquals("上海 上海市 浦东新区 陆家嘴街道 世纪大道2号", won.getConsignee_address());
    }

    @Test
    public void withoutAnAddressTheFormIsCheckedAndKeptAsMyAddressAndAPrizeIsClaimedOnce() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        Answer<ToCart> delete = new Answer<>();
        // Address 1 is demo's only one, so after deleting it the claim screen shows the empty
        // form, ll_luckyaddress, instead of the address row.
        DataUtils.deleteAddress(1, delete);
        delete.get();
        LuckyAddressActivity claim = open(prizes(home), 0);
        waitFor(() -> claim.findViewById(R.id.ll_luckyaddress).getVisibility() == View.VISIBLE);
        // The form is checked field by field, and each save stops at the first gap: name, then
        // region, then detail address.
        assertEquals("请输入收货人姓名！", save(claim));
        ((EditText) claim.findViewById(R.id.luckyname_et)).setText("张三");
        ((EditText) claim.findViewById(R.id.luckymobile_et)).setText("13800000001");
        assertEquals("请选择所在地区！", save(claim));
        claim.findViewById(R.id.luckyregion_tv).performClick();
        // The region picker is walked one level per pick: province, city, district and street, by
        // the names it shows.
        for (String name : new String[]{"北京", "北京市", "朝阳区", "建外街道"}) {
            pick(name);
        }
        settle();
        assertEquals("北京 北京市 朝阳区 建外街道", text(claim, R.id.luckyregion_tv));
        assertEquals("请输入详细地址！", save(claim));
        ((EditText) claim.findViewById(R.id.luckyaddress_et)).setText("建国路1号");
        assertEquals("添加成功！", save(claim));
        assertTrue(claim.isFinishing());

        // The prize joins region and detail with no space between them, while the kept default
        // stores separate fields that the test joins with spaces, so the two strings differ by
        // that one space.
        assertEquals("北京 北京市 朝阳区 建外街道建国路1号", prize(2).getConsignee_address());
        AdressDefault.DataBean kept = defaultAddress();
        assertEquals("北京 北京市 朝阳区 建外街道 建国路1号",
                kept.getProvince() + " " + kept.getCity() + " " + kept.getRegion() + " " + kept.getTown() + " " + kept.getAddr());

        // the same prize once more, now with the kept address
        LuckyAddressActivity again = Robolectric.buildActivity(LuckyAddressActivity.class, claim.getIntent()).setup().get();
        // A fresh screen built from the same intent now finds the kept default, so it shows the
        // address row instead of the form.
        waitFor(() -> again.findViewById(R.id.lyckaddress_rl).getVisibility() == View.VISIBLE);
        // The shop refuses a second claim of win 2, and the screen stays open on that refusal
        // instead of finishing.
        assertEquals("该奖品已领取", save(again));
        assertFalse(again.isFinishing());
    }
}
