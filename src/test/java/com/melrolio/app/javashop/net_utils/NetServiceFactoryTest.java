/*
 * Tests the factory's HTTP client against a local HttpServer that sets a session cookie on login
 * and echoes back the Cookie header of every request. The JVM's HTTP proxy properties are pointed
 * at that server for each test and restored afterwards. One test checks that the cookie is sent
 * with later calls, and still sent through a second service built by the factory. The other checks
 * that answers passed through ThreadFromUtils' schedulers run on the main looper.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import rx.Observable;
import rx.functions.Action1;

/**
 * The shop's login session: its cookie goes with every later call, also after a new launch, and
 * the answers reach the main thread. A small server here sets the cookie and echoes it back; the
 * JVM's proxy setting is pointed at it for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class NetServiceFactoryTest {

    /**
     * The local server answers both paths, so only the cookie traffic and the thread of delivery
     * matter.
     */
    interface Api {
        @GET("api/mobile/member/login.do")
        Observable<ResponseBody> login();

        @GET("api/mobile/member/islogin.do")
        Observable<ResponseBody> cookieSent();
    }

    /**
     * Each test gets a fresh server, stopped in stopServer.
     */
    private HttpServer server;
    /**
     * proxyHost and proxyPort keep the JVM's earlier settings (null when unset) so that stopServer
     * can put them back.
     */
    private String proxyHost;
    private String proxyPort;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below for the proxy
        // setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("login.do")) {
                // Only a path ending in login.do sets the session cookie.
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s1; Path=/");
            }
            // The body echoes the request's Cookie header; String.valueOf turns a missing header
            // into the text null, which the first assertion expects.
            byte[] body = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        proxyHost = System.getProperty("http.proxyHost");
        proxyPort = System.getProperty("http.proxyPort");
        // The default proxy selector reads these properties, so the client's calls reach this
        // server whatever host the service targets.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        restore("http.proxyHost", proxyHost);
        restore("http.proxyPort", proxyPort);
    }

    private static void restore(String key, String value) {
        // A property that was unset before is cleared instead of being set, because
        // System.setProperty refuses a null value.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    @Test
    public void theSessionCookieGoesWithLaterCallsAndAfterANewLaunch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Api api = NetServiceFactory.getInstance().createService(Api.class, context);
        // The login request carries no cookie yet, so it echoes null; the next call sends the
        // cookie that login set.
        assertEquals("null", api.login().toBlocking().single().string());
        assertEquals("JSESSIONID=s1", api.cookieSent().toBlocking().single().string());

        // A second service from the factory, as after a new launch, still sends the stored cookie.
        Api relaunched = NetServiceFactory.getInstance().createService(Api.class, context);
        assertEquals("JSESSIONID=s1", relaunched.cookieSent().toBlocking().single().string());
    }

    @Test
    public void answersArriveOnTheMainThread() throws Exception {
        Api api = NetServiceFactory.getInstance().createService(Api.class, RuntimeEnvironment.getApplication());
        final List<Boolean> onMain = new ArrayList<>();
        // The main-thread check is taken inside the callback itself, on whatever thread
        // defaultSchedulers delivers to.
        api.cookieSent().compose(ThreadFromUtils.<ResponseBody>defaultSchedulers())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        onMain.add(Looper.myLooper() == Looper.getMainLooper());
                    }
                });
        // Polls up to 100 times, 20 ms apart (about two seconds), running the tasks posted to the
        // main looper until the callback has run.
        for (int i = 0; i < 100 && onMain.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one answer must have arrived, and it must have run on the main looper.
        assertEquals(1, onMain.size());
        assertTrue(onMain.get(0));
    }
}
