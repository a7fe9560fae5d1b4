package com.melrolio.app.javashop;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.LoadActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.fragment.HomeFragment;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.Callable;

import shop.ShopServer;

/**
 * What the app's tests share: the shop server replacement on this machine (started here when
 * nothing answers on its port, reset to its seed data before each test), a clean app state per
 * test, and waiting for the app's calls, which come back on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final int PORT = Integer.getInteger("shop.port", 18080);
    private static ShopServer server;

    @Before
    public void cleanStart() throws Exception {
        startServer();
        serverCall("__test/reset?seed=1");
        Application.userMember = null;
        Application.is_NetOpen = true;
        BenSharedPreferences.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife blocks clicks until the looper runs its post; a test that ended first left it blocked
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        WXAPIFactory.setPaid(false);
        PayTask.setPaid(false);
        UPPayAssistEx.setPaid(false);
    }

    private static synchronized void startServer() throws IOException {
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return;
        } catch (IOException nothingListens) {
            server = new ShopServer(new File("stubs/server/seed"));
            server.listen(PORT);
        }
    }

    /** Calls the server directly (not through the app), e.g. its __test/ hooks; returns the body. */
    protected static String serverCall(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** The page at the URL, fetched as a WebView would (through the JVM's proxy setting). */
    protected static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** The last SMS code that the server sent to the number. */
    protected static String smsCode(String mobile) throws IOException {
        String body = serverCall("__test/sms?mobile=" + URLEncoder.encode(mobile, "UTF-8"));
        return body.replaceAll(".*\"data\":\"?([^\",}]*)\"?.*", "$1");
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds. The looper's clock
     * goes on with the wall clock, so delayed tasks and animations come due as on a device.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the app from its launcher, LoadActivity, and follows it to HomeActivity. */
    protected static HomeActivity launch() throws Exception {
        return follow(Robolectric.buildActivity(LoadActivity.class).setup().get());
    }

    /** The home tab of the home screen, whose page calls the app through its bridge methods. */
    protected static HomeFragment homeTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Starts the app for a member who logged in before and let the app remember the password:
     * the app's own login call, the remembered password, then the start, which restores the login.
     */
    protected static HomeActivity launchAs(String username, String password) throws Exception {
        Answer<Person> login = new Answer<>();
        DataUtils.login(username, password, login);
        login.get();
        BenSharedPreferences.getInstance(Application.getContext()).putValue("mima", password);
        return launch();
    }

    /**
     * Opens the next app screen that was started, as Android would, and waits for its calls.
     * Started system screens (permission requests) are passed over.
     */
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        T opened = AppTestBase.<T>started(from).setup().get();
        settle();
        return opened;
    }

    /**
     * Opens the next app screen as follow() does, then turns the device: Android builds the screen
     * again from the state that it saved.
     */
    protected static <T extends Activity> T followTurned(Activity from) throws Exception {
        ActivityController<T> screen = AppTestBase.<T>started(from).setup();
        settle();
        screen.recreate();
        settle();
        return screen.get();
    }

    /** Taps the screen's buttons (share, store) and finds that nothing was shared or opened. */
    protected static void tapsShareAndOpenNothing(Activity screen, int... buttons) {
        OnekeyShare.lastShown = null;
        shadowOf(screen).clearNextStartedActivities();
        for (int button : buttons) {
            screen.findViewById(button).performClick();
        }
        assertNull(OnekeyShare.lastShown);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> started(Activity from) throws Exception {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next);
    }

    /**
     * Android hands a receiver that a screen registered the screen itself as its context;
     * Robolectric hands it the sender's base context. This gives the screens' receivers their
     * screen, as Android would.
     */
    protected static void receiversGetTheirScreen(Activity... screens) {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            for (Activity screen : screens) {
                if (w.context == screen.getBaseContext()) {
                    BroadcastReceiver own = w.broadcastReceiver;
                    w.broadcastReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            w.broadcastReceiver = own;
                            own.onReceive(screen, intent);
                        }
                    };
                }
            }
        }
    }

    /** Runs the main looper, its clock going on, until the app's pending calls have come back (a short quiet spell). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Draws the screen frame by frame for a moment. Robolectric draws nothing by itself, and a
     * view that moves as it is drawn (a drawer sliding open) needs the frames.
     */
    protected static void drawFrames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The texts that the view and the views under it show, each followed by "|". */
    protected static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The shown view under root whose text is the given one, as a user finds it to tap it. */
    protected static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Pulls the refresh layout by dy pixels with a finger, as a user does (down to refresh, up to load more). */
    protected static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** In the option picker on screen (a region level), turns the wheel to the name and taps 确定. */
    protected static void pick(String name) throws Exception {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            NumberPicker wheel = d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), NumberPicker.class);
            return wheel != null && Arrays.asList(wheel.getDisplayedValues()).contains(name);
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(name));
        withText(picker, "确定").performClick();
    }

    /** The answer of one DataUtils call: its Success value, or the Errors throwable. */
    protected static class Answer<T> implements DataUtils.Get<T> {
        public T value;
        public Throwable error;
        boolean done;

        public Answer() {
        }

        @Override
        public void Success(T t) {
            value = t;
            done = true;
        }

        @Override
        public void Errors(Throwable e) {
            error = e;
            done = true;
        }

        /** Waits for the answer and returns its value; fails on an error. */
        public T get() throws Exception {
            waitFor(() -> done);
            if (error != null) {
                throw new AssertionError(error);
            }
            return value;
        }

        /** Waits for the answer and returns its error; fails on a success. */
        public Throwable error() throws Exception {
            waitFor(() -> done);
            if (error == null) {
                throw new AssertionError("succeeded: " + value);
            }
            return error;
        }
    }
}
