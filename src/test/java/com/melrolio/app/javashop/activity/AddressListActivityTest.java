/*
 * Covers the address book reached from the Me tab: listing, adding, editing, deleting and form
 * validation. Every test starts with the demo member's single default address and goes through
 * book, which opens the screen and waits for its adapter. rows then waits for a given count. The
 * form tests fill EditAddressActivity through type and pick, and submit it with save. addresses
 * reads the list straight from the test server, so each test can check what was stored and not
 * only what the screen shows.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.AdressList;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The address book from the Me tab: the list (ADDR-1), a new address (ADDR-2), an address edited
 * with an ID number (ADDR-3), an address deleted (ADDR-4). The demo member has one address, in
 * Beijing, the default one.
 */
public class AddressListActivityTest extends AppTestBase {

    private static AddressListActivity book() throws Exception {
        // fromMe is given the logged-in home screen and the Me-tab entry id, and it returns the
        // screen that entry opens.
        AddressListActivity book = fromMe(launchAs("demo", "123456"), R.id.myAddress_rl);
        // The list's adapter is only set once the first load has answered, so the wait ends when
        // it exists.
        waitFor(() -> ((ListView) book.findViewById(R.id.address_lv)).getAdapter() != null);
        return book;
    }

    private static ListView rows(AddressListActivity book, int count) throws Exception {
        ListView list = (ListView) book.findViewById(R.id.address_lv);
        // The count is polled because the list is reloaded asynchronously after each change, for
        // example after a save or a delete.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    private static void type(EditAddressActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Taps the form's save button and lets the looper run before the next tap; returns the toast. */
    private static String save(EditAddressActivity form) throws Exception {
        form.findViewById(R.id.save_btn).performClick();
        // Settling runs the looper, so a toast raised by the click is already the latest one when
        // it is read.
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<AdressDefault.DataBean> addresses() throws Exception {
        // Answer receives the asynchronous reply, and get hands it back here.
        Answer<AdressList> a = new Answer<>();
        DataUtils.getAddressList(a);
        return a.get().getData();
    }

    /** ADDR-1 */
    @Test
    public void theBookListsTheAddressesAndMarksTheDefaultOne() throws Exception {
        AddressListActivity book = book();
        assertEquals("收货地址", text(book, R.id.title_tv));
        // The single row at index 0 is the demo member's Beijing address.
        View home = row(rows(book, 1), 0);
        assertEquals("张三", text(home, R.id.name_tv));
        assertEquals("13800000001", text(home, R.id.mobile_tv));
        assertEquals("北京 北京市 朝阳区 建外街道", text(home, R.id.address_tv));
        // default_iv marks the default address; for an added address it is GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.default_iv).getVisibility());
    }

    /** ADDR-2 */
    @Test
    public void aNewAddressIsAddedWithItsRegions() throws Exception {
        AddressListActivity book = book();
        book.findViewById(R.id.add_btn).performClick();
        EditAddressActivity form = follow(book);
        assertEquals("新建收货地址", text(form, R.id.title_tv));
        type(form, R.id.name_et, "王五");
        type(form, R.id.mobile_et, "13900000001");
        type(form, R.id.address_et, "世纪大道100号");
        // Tapping the region field opens the picker, which is then walked one level at a time:
        // province, city, district and street.
        form.findViewById(R.id.region_tv).performClick();
        for (String region : new String[]{"上海", "上海市", "浦东新区", "陆家嘴街道"}) {
            pick(region);
        }
        // The region text joins the four picked names with spaces.
        assertEquals("上海 上海市 浦东新区 陆家嘴街道", text(form, R.id.region_tv));
        assertEquals("添加成功！", save(form));
        waitFor(form::isFinishing);
        // The new address is appended after the existing one, so it is at index 1 of two rows.
        View added = row(rows(book, 2), 1);
        assertEquals("王五", text(added, R.id.name_tv));
        assertEquals("上海 上海市 浦东新区 陆家嘴街道", text(added, R.id.address_tv));
        assertEquals(View.GONE, added.findViewById(R.id.default_iv).getVisibility());
        AdressDefault.DataBean stored = addresses().get(1);
        // The stored record must carry one id per picked level, in the order province, city,
        // region, town.
        assertEquals(Arrays.asList(8, 9, 10, 11),
                Arrays.asList(stored.getProvince_id(), stored.getCity_id(), stored.getRegion_id(), stored.getTown_id()));
    }

    /** ADDR-3 */
    @Test
    public void anAddressIsEditedWithAnIdNumberAndKeepsItsRegions() throws Exception {
        AddressListActivity book = book();
        // Each row has its own edit and delete buttons, and this test uses the edit button of row
        // 0.
        row(rows(book, 1), 0).findViewById(R.id.edit_address).performClick();
        EditAddressActivity form = follow(book);
        assertEquals("编辑收货地址", text(form, R.id.title_tv));
        // The edit form starts filled in with the address's stored regions.
        assertEquals("北京 北京市 朝阳区 建外街道", text(form, R.id.region_tv));
        type(form, R.id.name_et, "张三丰");
        type(form, R.id.shenfen_et, "110105199001011234");
        assertEquals("修改成功！", save(form));
        waitFor(form::isFinishing);
        // The book reloads after the form finishes, so the test waits until row 0 shows the new
        // name.
        waitFor(() -> "张三丰".equals(text(row(rows(book, 1), 0), R.id.name_tv)));
        assertEquals("北京 北京市 朝阳区 建外街道", text(row(rows(book, 1), 0), R.id.address_tv));
        AdressDefault.DataBean stored = addresses().get(0);
        assertEquals("110105199001011234", stored.getId_number());
        // The region ids must stay as they were, since the edit changed only the name and the ID
        // number.
        assertEquals(Arrays.asList(1, 2, 3, 5),
                Arrays.asList(stored.getProvince_id(), stored.getCity_id(), stored.getRegion_id(), stored.getTown_id()));
    }

    /** ADDR-4 */
    @Test
    public void aDeletedAddressLeavesTheBook() throws Exception {
        AddressListActivity book = book();
        row(rows(book, 1), 0).findViewById(R.id.delete_address).performClick();
        // Delete first asks for confirmation in an AlertDialog, and nothing is removed until its
        // positive button is pressed.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除该地址？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(book, 0).getAdapter().getCount());
        // Once the book is empty, the no-data view is shown.
        assertEquals(View.VISIBLE, book.findViewById(R.id.noData_ll).getVisibility());
        assertEquals(0, addresses().size());
    }

    /**
     * ADDR-2: the form asks for each missing field before anything is sent; a province and a city
     * will do.
     */
    @Test
    public void theFormAsksForEachMissingField() throws Exception {
        AddressListActivity book = book();
        book.findViewById(R.id.add_btn).performClick();
        EditAddressActivity form = follow(book);
        // Each save reports only the first missing field, in the order name, phone, region and
        // detailed address, so each field is filled just before the next check.
        assertEquals("请输入收货人姓名！", save(form));
        type(form, R.id.name_et, "王五");
        assertEquals("请输入联系方式！", save(form));
        type(form, R.id.mobile_et, "13900000001");
        assertEquals("请选择所在地区！", save(form));
        form.findViewById(R.id.region_tv).performClick();
        pick("广东");
        pick("深圳市");
        // With only a province and a city picked, dismissing the picker leaves a region that
        // passes the region check.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("请输入详细地址！", save(form));
        // None of the refused saves reached the server, so it still holds only the original
        // address.
        assertEquals(1, addresses().size());
    }
}
