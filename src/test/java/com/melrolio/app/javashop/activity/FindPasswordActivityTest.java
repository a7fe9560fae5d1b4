/*
 * Walks the three-step password reset for one registered mobile: step one takes the mobile, step
 * two the code sent by SMS, step three the new password. smsCode reads the code last sent to a
 * mobile, so the test can type it in. The first test starts from the login screen, resends the
 * code once and checks which password logs lisi in afterwards. The second shows each step refusing
 * bad input and the password unchanged.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** ACC-4: resetting a forgotten password with the code sent to the mobile, in three steps. */
public class FindPasswordActivityTest extends AppTestBase {

    /**
     * The mobile registered to lisi, whose password the reset changes.
     */
    private static final String MOBILE = "13800000002";

    @Test
    public void aForgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.login_iv).performClick();
        LoginActivity login = follow(home);
        login.findViewById(R.id.findpass_tv).performClick();
        FindPasswordActivity1 step1 = follow(login);
        ((EditText) step1.findViewById(R.id.mobile_et)).setText(MOBILE);
        step1.findViewById(R.id.next_btn).performClick();
        FindPasswordActivity2 step2 = follow(step1);
        // Once the countdown has ended (a minute of wall-clock time), the code is sent again.
        String first = smsCode(MOBILE);
        // The button is enabled by hand to skip the countdown; the click must disable it again.
        step2.findViewById(R.id.resend_btn).setEnabled(true);
        step2.findViewById(R.id.resend_btn).performClick();
        // A new code differing from the first shows the resend went out.
        waitFor(() -> !first.equals(smsCode(MOBILE)));
        assertFalse(step2.findViewById(R.id.resend_btn).isEnabled());
        ((EditText) step2.findViewById(R.id.mobileCode_et)).setText(smsCode(MOBILE));
        step2.findViewById(R.id.next_btn).performClick();
        FindPasswordActivity3 step3 = follow(step2);
        ((EditText) step3.findViewById(R.id.password_et)).setText("newpass");
        // Called before OK because the earlier steps must close once the reset succeeds, as
        // checked below.
        receiversGetTheirScreen(step1);
        step3.findViewById(R.id.ok_btn).performClick();
        waitFor(step3::isFinishing);
        settle();

        assertTrue(ShadowToast.showedToast("重置密码成功,请您重新登录！"));
        assertTrue(step1.isFinishing());
        assertTrue(step2.isFinishing());
        Answer<Person> old = new Answer<>();
        DataUtils.login("lisi", "654321", old);
        // The old password now fails with the wrong-credentials error, read through Answer.error.
        assertEquals("用户名或密码错误", old.error().getMessage());
        Answer<Person> renewed = new Answer<>();
        DataUtils.login("lisi", "newpass", renewed);
        assertEquals("lisi", renewed.get().data.username);
    }

    @Test
    public void eachStepRefusesItsWrongInput() throws Exception {
        FindPasswordActivity1 step1 = Robolectric.buildActivity(FindPasswordActivity1.class).setup().get();
        EditText mobile = (EditText) step1.findViewById(R.id.mobile_et);
        mobile.setText("13900000009");
        step1.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step1).getNextStartedActivity());

        mobile.setText(MOBILE);
        step1.findViewById(R.id.next_btn).performClick();
        FindPasswordActivity2 step2 = follow(step1);
        String code = smsCode(MOBILE);
        EditText entered = (EditText) step2.findViewById(R.id.mobileCode_et);
        // Types a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        entered.setText(code.equals("000000") ? "111111" : "000000");
        step2.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step2).getNextStartedActivity());

        entered.setText(code);
        step2.findViewById(R.id.next_btn).performClick();
        FindPasswordActivity3 step3 = follow(step2);
        ((EditText) step3.findViewById(R.id.password_et)).setText("12345");
        step3.findViewById(R.id.ok_btn).performClick();
        assertEquals("新密码长度为6到12位！", ShadowToast.getTextOfLatestToast());
        Answer<Person> unchanged = new Answer<>();
        // Logging in with the old password checks that the refused steps left it in place.
        DataUtils.login("lisi", "654321", unchanged);
        unchanged.get();
    }
}
