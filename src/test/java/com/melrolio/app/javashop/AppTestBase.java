package com.melrolio.app.javashop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.LoadActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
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

    /** The last SMS code that the server sent to the number. */
    protected static String smsCode(String mobile) throws IOException {
        String body = serverCall("__test/sms?mobile=" + URLEncoder.encode(mobile, "UTF-8"));
        return body.replaceAll(".*\"data\":\"?([^\",}]*)\"?.*", "$1");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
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
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return opened;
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

    /** Runs the main looper until the app's pending calls have come back (a short quiet spell). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
