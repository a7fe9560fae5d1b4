/*
 * Checks the Me tab of the main screen for a logged-in member: the summary fields, the order
 * badges, a pull that reloads a profile changed on the server, and the avatar flows. Helpers log
 * in and switch to the tab, read text and badges, and fetch the server's copy of the member
 * through DataUtils. The tests then compare that copy with Application.userMember, the member the
 * app keeps. The avatar tests cover a camera photo being uploaded and a member with no mobile
 * number being sent to the profile editor first.
 */
package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.EditPersonInfoActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.BadgeView;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Me tab: ACC-6 (the account summary, pulled to refresh) and ACC-8 (the avatar). */
public class PersonFragmentTest extends AppTestBase {

    /**
     * Logs in through the test base, taps the Me entry of the bottom bar, and lets the looper
     * settle so the Me fragment is shown before any of its views is read.
     */
    private static HomeActivity me(String username, String password) throws Exception {
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        return home;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the member through DataUtils rather than from Application.userMember, so tests can
     * compare the server's copy with the app's own.
     */
    private static Member.DataBean member() throws Exception {
        Answer<Member> a = new Answer<>();
        DataUtils.getUserMember(a);
        return a.get().getData();
    }

    /** Pulls the view down by a finger's drag and lets go. */
    private static void pullDown(View view) {
        // Every event shares one timestamp. The finger goes down at y 100, then makes forty moves
        // straight down in steps of 20 from 120 to 900, 800 pixels in all, and lifts at 900.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    /** The text of the badge shown on the order icon, or null when it shows none. */
    private static String badge(HomeActivity home, int icon) {
        // The badge is sought among the icon's siblings; a hidden BadgeView yields null just as a
        // missing one does.
        ViewGroup box = (ViewGroup) home.findViewById(icon).getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View child = box.getChildAt(i);
            if (child instanceof BadgeView && child.getVisibility() == View.VISIBLE) {
                return ((BadgeView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theMeTabSumsUpTheAccountAndRefreshesItWhenPulled() throws Exception {
        HomeActivity home = me("demo", "123456");
        assertEquals(View.VISIBLE, home.findViewById(R.id.logined_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.notLogin_rl).getVisibility());
        assertEquals("小张", text(home, R.id.username_tv));
        assertEquals("合伙人", text(home, R.id.level_tv));
        assertEquals("A10001", text(home, R.id.tv_person_fragment_yibaodan_yaoqinma));
        assertEquals("店铺管理", text(home, R.id.tv_person_lijikaidian));
        assertEquals("1", badge(home, R.id.orderShipping_iv)); // order 1 is shipped
        assertEquals("2", badge(home, R.id.orderComment_iv)); // the two goods of order 2 wait for a review
        assertEquals(null, badge(home, R.id.orderPayment_iv));
        // The prize count is polled rather than read at once, since it may be filled in after the
        // tab appears.
        waitFor(() -> "1".equals(text(home, R.id.myprize_tv_num)));
        assertEquals("0人", text(home, R.id.tv_person_fragment_baodanrenshu));

        // The profile changes elsewhere; a pull on the Me tab loads it again.
        Member.DataBean changed = member();
        changed.setName("张大三");
        Answer<ToCart> save = new Answer<>();
        DataUtils.saveUserInfo(changed, null, save);
        // Waiting for the save means the pull below can only show the new name if it fetches the
        // profile again.
        save.get();
        pullDown(home.findViewById(R.id.person_frag_refresh));
        // Idling the main looper for a second lets the refresh's delayed steps run before the
        // cached member is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "张大三".equals(Application.userMember.getData().getName()));
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatar() throws Exception {
        HomeActivity home = me("demo", "123456");
        String before = Application.userMember.getData().getFace();
        // With the camera permission granted up front, the tap leads straight to the
        // picture-source dialog, whose first item is expected to start ACTION_IMAGE_CAPTURE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.upface).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A capture intent given no output location returns its picture as a bitmap in the "data"
        // extra, so the result carries a 40 by 40 bitmap there.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        waitFor(() -> ShadowToast.showedToast("头像上传成功！"));

        // The new face must differ from the old one, end in .jpg and match the app's cached
        // member, so both the upload and the local update are covered.
        String face = member().getFace();
        assertNotEquals(before, face);
        assertTrue(face.endsWith(".jpg"));
        assertEquals(face, Application.userMember.getData().getFace());
    }

    @Test
    public void aMemberWithoutAMobileIsSentToTheProfileBeforeChangingTheAvatar() throws Exception {
        // Registers a new member with no mobile set, so the avatar tap is refused with a toast and
        // the profile editor is started instead.
        Answer<Person> register = new Answer<>();
        DataUtils.registerUser("wangwu", "secret1", register);
        register.get();
        HomeActivity home = me("wangwu", "secret1");
        home.findViewById(R.id.upface).performClick();
        assertEquals("请先完善资料！", ShadowToast.getTextOfLatestToast());
        assertEquals(EditPersonInfoActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
