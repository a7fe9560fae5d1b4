/*
 * Walks the three-screen registration by mobile number. Step one takes and checks the number, step
 * two the SMS code read back with smsCode, and step three a password, after which the new member
 * is logged in and lands on home. The happy path enters through the login screen's register link.
 * The two failure tests build step one directly and check each screen's on-the-spot checks, then
 * the shop's answers for a taken number and a replaced code. MOBILE must be unregistered, unlike
 * 13800000001, which the second test shows the shop already holds.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** ACC-2: registering with a mobile number and the SMS code, in three steps. */
public class MobileRegisterActivityTest extends AppTestBase {

    private static final String MOBILE = "13900000009";

    @Test
    public void aNewMemberRegistersByMobileAndIsLoggedIn() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.login_iv).performClick();
        LoginActivity login = follow(home);
        login.findViewById(R.id.register_tv).performClick();
        MobileRegisterActivity1 step1 = follow(login);
        ((EditText) step1.findViewById(R.id.mobile_et)).setText(MOBILE);
        step1.findViewById(R.id.next_btn).performClick();
        MobileRegisterActivity2 step2 = follow(step1);
        ((EditText) step2.findViewById(R.id.mobileCode_et)).setText(smsCode(MOBILE));
        step2.findViewById(R.id.next_btn).performClick();
        MobileRegisterActivity3 step3 = follow(step2);
        ((EditText) step3.findViewById(R.id.password_et)).setText("secret1");
        receiversGetTheirScreen(step1);
        step3.findViewById(R.id.ok_btn).performClick();
        HomeActivity registered = follow(step3);
        // The Me tab is opened so username_tv shows the logged-in member, whose name is the mobile
        // number.
        registered.findViewById(R.id.person_lay).performClick();
        settle();

        // showedToast checks every toast shown so far, so later toasts from the home screen cannot
        // hide the success message.
        assertTrue(ShadowToast.showedToast("注册成功！"));
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
        assertEquals(MOBILE, ((TextView) registered.findViewById(R.id.username_tv)).getText().toString());
        Answer<Member> me = new Answer<>();
        DataUtils.getUserMember(me);
        // The shop's own member record confirms the login, not only the home screen.
        assertEquals(MOBILE, me.get().getData().getMobile());
    }

    @Test
    public void stepOneRefusesAMalformedOrTakenNumberAndStepTwoAnEmptyCode() throws Exception {
        MobileRegisterActivity1 step1 = Robolectric.buildActivity(MobileRegisterActivity1.class).setup().get();
        EditText mobile = (EditText) step1.findViewById(R.id.mobile_et);
        // Seven digits fail the format check on the spot, so the toast is read right after the
        // click with no wait.
        mobile.setText("1380000");
        step1.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        settle();
        mobile.setText("13800000001");
        step1.findViewById(R.id.next_btn).performClick();
        // A well-formed number that is already registered is refused by the shop, so this toast
        // needs waitFor, and no next screen is started.
        waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step1).getNextStartedActivity());

        mobile.setText(MOBILE);
        step1.findViewById(R.id.next_btn).performClick();
        MobileRegisterActivity2 step2 = follow(step1);
        // An empty code is refused on step two straight away, and step three is never started.
        step2.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }

    @Test
    public void stepThreeRefusesAShortPasswordAndACodeThatANewerOneReplaced() throws Exception {
        MobileRegisterActivity1 step1 = Robolectric.buildActivity(MobileRegisterActivity1.class).setup().get();
        ((EditText) step1.findViewById(R.id.mobile_et)).setText(MOBILE);
        step1.findViewById(R.id.next_btn).performClick();
        MobileRegisterActivity2 step2 = follow(step1);
        // first keeps the code from step one's send, so it can be submitted after a newer one has
        // replaced it.
        String first = smsCode(MOBILE);
        // Once the countdown has ended (a minute of wall-clock time), the code is sent again.
        step2.findViewById(R.id.resend_btn).setEnabled(true);
        // Waiting until smsCode changes makes sure the replacement code exists before the old one
        // is typed.
        step2.findViewById(R.id.resend_btn).performClick();
        waitFor(() -> !first.equals(smsCode(MOBILE)));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) step2.findViewById(R.id.mobileCode_et)).setText(first);
        step2.findViewById(R.id.next_btn).performClick();
        MobileRegisterActivity3 step3 = follow(step2);
        EditText password = (EditText) step3.findViewById(R.id.password_et);
        // Five characters break the 6 to 12 length rule, checked on the spot before the code is
        // sent anywhere.
        password.setText("12345");
        step3.findViewById(R.id.ok_btn).performClick();
        assertEquals("密码长度为6到12位！", ShadowToast.getTextOfLatestToast());
        settle();

        password.setText("secret1");
        step3.findViewById(R.id.ok_btn).performClick();
        // With a valid password the shop checks the code and rejects the replaced one, so the wait
        // is for its toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither a local member nor a shop session exists afterwards; getUserMember fails with
        // 未登录.
        assertNull(Application.userMember);
        Answer<Member> me = new Answer<>();
        DataUtils.getUserMember(me);
        assertEquals("未登录", me.error().getMessage());
        // Back on step two, another code can be asked for.
        assertTrue(step2.findViewById(R.id.resend_btn).isEnabled());
    }
}
