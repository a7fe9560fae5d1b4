/*
 * Opens the password screen from the Me tab as demo and submits the old, new and repeated
 * passwords through submit, which fills the three fields, presses OK and settles. The success test
 * then logs in with the new password through DataUtils. The refusal test walks through each
 * validation toast in turn on the same screen, then logs in with the old password.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ACC-5: the logged-in member changes the password with the old one. */
public class EditPasswordActivityTest extends AppTestBase {

    /**
     * Every check here runs against demo's account, whose password starts as 123456.
     */
    private EditPasswordActivity open() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.person_lay).performClick();
        settle();
        home.findViewById(R.id.password_rl).performClick();
        return follow(home);
    }

    private static void submit(EditPasswordActivity screen, String old, String password, String again)
            throws Exception {
        ((EditText) screen.findViewById(R.id.oldPassword_et)).setText(old);
        ((EditText) screen.findViewById(R.id.password_et)).setText(password);
        ((EditText) screen.findViewById(R.id.rePassword_et)).setText(again);
        screen.findViewById(R.id.ok_btn).performClick();
        // settle runs what the click queued, so the toast it shows can be read right afterwards.
        settle();
    }

    @Test
    public void theMemberChangesThePasswordFromTheMeTab() throws Exception {
        EditPasswordActivity screen = open();
        submit(screen, "123456", "abcdef", "abcdef");
        // The screen closes on success; waiting for that covers the asynchronous request.
        waitFor(screen::isFinishing);

        assertTrue(ShadowToast.showedToast("修改密码成功！"));
        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "abcdef", login);
        // Logging in with the new password must return demo, which shows the change reached the
        // data layer.
        assertEquals("demo", login.get().data.username);
    }

    @Test
    public void theChangeRefusesAnEmptyOldPasswordAShortOrMismatchedNewOneAndAWrongOldOne()
            throws Exception {
        EditPasswordActivity screen = open();
        // The local checks run in order: empty old password, new length 6 to 12, then match; abc
        // has 3 characters, below 6.
        submit(screen, "", "abcdef", "abcdef");
        assertEquals("请输入原密码！", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abc", "abc");
        assertEquals("新密码长度为6到12位！", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入的新密码不一致！", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks and is refused only by the request, so its
        // toast arrives asynchronously and the screen stays open.
        submit(screen, "654321", "abcdef", "abcdef");
        waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Logging in with the old password afterwards checks that the refused attempts left it in
        // place.
        Answer<Person> login = new Answer<>();
        DataUtils.login("demo", "123456", login);
        login.get();
    }
}
