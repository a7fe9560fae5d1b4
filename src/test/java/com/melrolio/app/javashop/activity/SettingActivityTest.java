/*
 * Tests the settings screen reached from the Me tab. settings opens the Me tab and taps the given
 * entry; the id of that entry differs between the logged-in and guest layouts. confirm presses the
 * positive button of the latest dialog. The logout test checks local state, the home screen and
 * the server's login answer. The call test checks that dialing waits for the CALL_PHONE
 * permission.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen: ACC-9 (log out), SET-1 (the About page), SET-2 (call customer service). */
public class SettingActivityTest extends AppTestBase {

    private static SettingActivity settings(HomeActivity home, int entry) throws Exception {
        home.findViewById(R.id.person_lay).performClick();
        // Settling lets the switch to the Me tab finish, so the entry exists before it is tapped.
        settle();
        home.findViewById(entry).performClick();
        return follow(home);
    }

    private static void confirm() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling lets the dialog's action run before the caller checks its effect.
        settle();
    }

    @Test
    public void theMemberLogsOutFromTheSettings() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        // A logged-in member reaches settings through setting_image, while guests use
        // setting_image1.
        SettingActivity screen = settings(home, R.id.setting_image);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.logout_btn).getVisibility());
        screen.findViewById(R.id.logout_btn).performClick();
        confirm();
        // The screen finishes itself after logout; settling then lets the home screen refresh its
        // header.
        waitFor(screen::isFinishing);
        settle();

        assertNull(Application.userMember);
        assertEquals(View.VISIBLE, home.findViewById(R.id.notLogin_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.logined_rl).getVisibility());
        Answer<Integer> logged = new Answer<>();
        DataUtils.isLogin(logged);
        // The server no longer treats the session as logged in and answers with an error.
        assertEquals("未登录", logged.error().getMessage());
    }

    @Test
    public void theSettingsOpenTheAboutPage() throws Exception {
        SettingActivity screen = settings(launch(), R.id.setting_image1);
        // Guests see no logout button.
        assertEquals(View.GONE, screen.findViewById(R.id.logout_btn).getVisibility());
        screen.findViewById(R.id.about_ll).performClick();
        AboutActivity about = follow(screen);
        assertEquals("关于", ((TextView) about.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aCallToCustomerServiceAsksForThePhonePermissionThenDials() throws Exception {
        SettingActivity screen = settings(launch(), R.id.setting_image1);
        screen.findViewById(R.id.call_ll).performClick();
        confirm();
        // Without the permission, confirming the call only requests it.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // What starts is the system's permission request, not a call.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }

        // Once the permission is granted, the same tap and confirm start a call intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.call_ll).performClick();
        confirm();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Only the tel: scheme is checked, not the number itself.
        assertTrue(call.getData().toString().startsWith("tel:"));
    }
}
