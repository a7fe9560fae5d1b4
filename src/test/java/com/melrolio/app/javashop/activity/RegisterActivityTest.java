/*
 * Drives the registration screen end to end. fill builds the activity, types the name, password
 * and repeated password, and taps register. The success test then opens the Me tab and logs in
 * again through DataUtils to prove the account exists on the server. The refusal test checks the
 * toast for each rejected input, and checks that nothing started and no member was set.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** ACC-3: registering with a user name and password (RegisterActivity, which nothing opens). */
public class RegisterActivityTest extends AppTestBase {

    private RegisterActivity fill(String username, String password, String rePassword) {
        // A fresh activity is built on every call, so each fill in the refusal test starts from
        // empty fields rather than from the previous screen.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.username_et)).setText(username);
        ((EditText) screen.findViewById(R.id.password_et)).setText(password);
        ((EditText) screen.findViewById(R.id.rePassword_et)).setText(rePassword);
        screen.findViewById(R.id.register_btn).performClick();
        return screen;
    }

    @Test
    public void aNewMemberRegistersByNameAndIsLoggedIn() throws Exception {
        RegisterActivity screen = fill("wangwu", "secret1", "secret1");
        // A successful registration ends on the home screen, and opening the Me tab there shows
        // the stored user name.
        HomeActivity home = follow(screen);
        home.findViewById(R.id.person_lay).performClick();
        settle();

        assertEquals("wangwu", ((TextView) home.findViewById(R.id.username_tv)).getText().toString());
        Answer<Person> again = new Answer<>();
        // A separate login with the same credentials confirms that the account was saved on the
        // server, not just shown locally.
        DataUtils.login("wangwu", "secret1", again);
        assertEquals("wangwu", again.get().data.username);
    }

    @Test
    public void registrationRefusesAShortNameMismatchedPasswordsAndATakenName() throws Exception {
        // A three-letter name fails the 4-to-20 length rule, so the password check is never
        // reached.
        fill("abc", "secret1", "secret1");
        assertEquals("用户名的长度为4-20个字符！", ShadowToast.getTextOfLatestToast());
        fill("wangwu", "secret1", "secret2");
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        RegisterActivity taken = fill("demo", "secret1", "secret1");
        // The taken-name answer comes back from the server, so it is awaited rather than read at
        // once like the two local checks.
        waitFor(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(taken).getNextStartedActivity());
        // No member is stored after any of the three refusals.
        assertNull(Application.userMember);
    }
}
