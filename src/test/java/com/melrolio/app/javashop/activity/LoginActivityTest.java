/*
 * Checks logging in: from the Me tab, where the tab then shows the member's name and level and the
 * password is stored, then the refusals for an empty or whitespace password and a wrong one, and
 * last the Me tab entries that send a logged-out user to the login screen. The first test returns
 * to the same home activity after LoginActivity finishes, so its assertions read the Me tab as the
 * login updated it.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** ACC-1: logging in from the Me tab, and the login's refusals. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void aMemberLogsInFromTheMeTabAndIsRemembered() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.login_iv).performClick();
        LoginActivity login = follow(home);
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_register_xieyi)).setChecked(true);
        // With both fields filled and the agreement box ticked, the login button is enabled.
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishes only after a successful reply, so waiting for it to finish
        // waits for the login.
        waitFor(login::isFinishing);
        settle();

        assertEquals("demo", Application.userMember.getData().getUsername());
        assertEquals(View.VISIBLE, home.findViewById(R.id.logined_rl).getVisibility());
        // The Me tab shows the member's nickname and level name, not the username typed.
        assertEquals("小张", ((TextView) home.findViewById(R.id.username_tv)).getText().toString());
        assertEquals("合伙人", ((TextView) home.findViewById(R.id.level_tv)).getText().toString());
        // The password is stored under "mima", the key LoadActivityTest relies on for a later
        // start.
        assertEquals("123456", BenSharedPreferences.getInstance(home).getStringValue("mima"));
    }

    @Test
    public void theLoginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        // With the password empty the button stays disabled.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        ((EditText) login.findViewById(R.id.password_et)).setText("   ");
        // A password of only spaces enables the button, but the tap is refused with the
        // empty-password toast.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        settle();

        ((EditText) login.findViewById(R.id.password_et)).setText("654321");
        login.findViewById(R.id.login_btn).performClick();
        // A wrong password shows the server's error toast, keeps the screen open and sets no
        // member.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(Application.userMember);
    }

    @Test
    public void theMeTabsMemberEntriesAskALoggedOutUserToLogIn() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.person_lay).performClick();
        settle();
        // Each of the four member entries shows the login toast and starts LoginActivity; settle
        // runs between taps before the next entry is tried.
        for (int entry : new int[]{R.id.password_rl, R.id.editInfo_rl, R.id.favorite_tv, R.id.favorite_shop}) {
            home.findViewById(entry).performClick();
            assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            settle();
        }
    }
}
