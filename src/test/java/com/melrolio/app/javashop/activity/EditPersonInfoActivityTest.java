/*
 * Opens the profile editor from the Me tab as demo, edits it through the real widgets, and checks
 * the member that DataUtils.getUserMember returns afterwards. views walks a view tree depth-first
 * to collect every view of a type. pickDate uses it to set the date dialog's NumberPickers in
 * order and press its confirm button. The refusal test feeds four bad inputs in a row and checks
 * each toast, then confirms the stored name and mobile did not change.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** ACC-7: the member edits the profile (name, sex, birthday, region, zip) from the Me tab. */
public class EditPersonInfoActivityTest extends AppTestBase {

    private EditPersonInfoActivity open() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.editInfo_rl).performClick();
        return follow(home);
    }

    private static EditText field(EditPersonInfoActivity screen, int id) {
        return (EditText) screen.findViewById(id);
    }

    /**
     * Adds matching views to found in pre-order, each parent before its children and the root
     * included, and returns that same list.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Turns the wheels of the date picker to the given values and confirms. */
    private static void pickDate(int... values) throws Exception {
        View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = views(wheels, NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            pickers.get(i).setValue(values[i]);
        }
        for (Button b : views(wheels, Button.class, new ArrayList<>())) {
            // Only the button labelled with the confirm text is clicked, so any other dialog
            // button is left alone.
            if ("确定".contentEquals(b.getText())) {
                b.performClick();
            }
        }
        settle();
    }

    private static Member.DataBean member() throws Exception {
        Answer<Member> a = new Answer<>();
        DataUtils.getUserMember(a);
        return a.get().getData();
    }

    @Test
    public void theMemberSavesANewNameSexBirthdayRegionAndZip() throws Exception {
        EditPersonInfoActivity screen = open();
        // The form is filled from the member asynchronously; waiting for the stored name makes the
        // edits below land after the loaded values.
        waitFor(() -> "张三".contentEquals(field(screen, R.id.name_et).getText()));
        field(screen, R.id.name_et).setText("张小三");
        field(screen, R.id.zipcode_et).setText("200001");
        ((Spinner) screen.findViewById(R.id.sex_sp)).setSelection(1);
        screen.findViewById(R.id.birthday_rl).performClick();
        // The month wheel takes 6 for June, and the shown date pads it to 06.
        pickDate(1995, 6, 15);
        assertEquals("1995-06-15", ((TextView) screen.findViewById(R.id.birthday_tv)).getText().toString());
        screen.findViewById(R.id.province_rl).performClick();
        // Province, city and district are picked one after another and are saved with ids 14, 18
        // and 19.
        pick("广东");
        pick("深圳市");
        pick("南山区");
        settle();
        assertEquals("广东-深圳市-南山区", ((TextView) screen.findViewById(R.id.province_tv)).getText().toString());
        screen.findViewById(R.id.save_btn).performClick();
        waitFor(screen::isFinishing);

        assertTrue(ShadowToast.showedToast("修改成功"));
        Member.DataBean saved = member();
        assertEquals("张小三", saved.getName());
        assertEquals("200001", saved.getZip());
        assertEquals(2, saved.getSex());
        assertEquals("广东 深圳市 南山区 14 18 19", saved.getProvince() + " " + saved.getCity() + " " + saved.getRegion()
                + " " + saved.getProvince_id() + " " + saved.getCity_id() + " " + saved.getRegion_id());
        Calendar birthday = Calendar.getInstance();
        // The birthday is stored in seconds, so it is scaled by 1000 to milliseconds and read in
        // the default time zone.
        birthday.setTimeInMillis(saved.getBirthday() * 1000);
        assertEquals(1995, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, birthday.get(Calendar.MONTH));
        assertEquals(15, birthday.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void savingRefusesAnEmptyNameABadZipNoPhoneAndABadMobile() throws Exception {
        EditPersonInfoActivity screen = open();
        waitFor(() -> "张三".contentEquals(field(screen, R.id.name_et).getText()));
        // Each case is name, zip, mobile and expected toast, and breaks one rule: an empty name, a
        // 4-digit zip, no mobile while the phone is empty, and a 7-digit mobile.
        String[][] cases = {
                {"", "100000", "13800000001", "真实姓名不能为空！"},
                {"张三", "1000", "13800000001", "请输入正确的邮政编码！"},
                {"张三", "100000", "", "电话和手机必须填写一项！"},
                {"张三", "100000", "1380000", "请输入正确的手机号码！"},
        };
        for (String[] c : cases) {
            field(screen, R.id.name_et).setText(c[0]);
            field(screen, R.id.zipcode_et).setText(c[1]);
            field(screen, R.id.mobile_et).setText(c[2]);
            screen.findViewById(R.id.save_btn).performClick();
            // The toast can be read straight after the click, so these checks fire before any
            // request.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            settle();
        }
        assertFalse(screen.isFinishing());
        // Nothing was saved: the stored name and mobile are still the original ones.
        assertEquals("张三", member().getName());
        assertEquals("13800000001", member().getMobile());
    }
}
