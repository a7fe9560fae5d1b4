package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the app's xUtils HTTP client (not served by any registry here). It hands each
 * request to OkHttp, which follows the JVM's proxy settings, and calls back on the main thread
 * with the body as a String. The cookies that responses set are kept, and sent back, in the
 * cookie store of the DefaultHttpClient that getHttpClient gives callers; that client itself
 * sends nothing.
 */
public class HttpUtils_2 {
    /** Its threads and connections are shared by every instance. */
    private static final OkHttpClient BASE = new OkHttpClient();
    private final DefaultHttpClient mClient = new DefaultHttpClient();
    private final OkHttpClient mHttp = BASE.newBuilder().cookieJar(new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                BasicClientCookie kept = new BasicClientCookie(cookie.name(), cookie.value());
                kept.setDomain(cookie.domain());
                kept.setPath(cookie.path());
                if (cookie.persistent()) {
                    kept.setExpiryDate(new Date(cookie.expiresAt()));
                }
                cookieStore().addCookie(kept);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            Date now = new Date();
            for (org.apache.http.cookie.Cookie kept : cookieStore().getCookies()) {
                Cookie cookie = new Cookie.Builder().name(kept.getName()).value(kept.getValue())
                        .domain(kept.getDomain()).path(kept.getPath()).build();
                if (!kept.isExpired(now) && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }).build();

    private CookieStore cookieStore() {
        return mClient.getCookieStore();
    }

    /** This client keeps no cache, so every request goes to the network, as an expiry of 0 asks. */
    public void configCurrentHttpCacheExpiry(long expiry) {
    }

    /** See configCurrentHttpCacheExpiry. */
    public void configDefaultHttpCacheExpiry(long expiry) {
    }

    public HttpClient getHttpClient() {
        return mClient;
    }

    /**
     * Both send methods return nothing in this stub, whereas xUtils' send returns an HttpHandler
     * that can cancel the request.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * Sends the request with params' query parameters added to the URL. A response status of 300
     * or more, like an I/O error, goes to onFailure.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        HttpUrl.Builder target = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (NameValuePair pair : params.getQueryStringParams()) {
                target.addQueryParameter(pair.getName(), pair.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(target.build());
        // A POST goes out with an empty body here, while xUtils writes the body parameters of
        // RequestParams into it.
        if (method == HttpRequest.HttpMethod.POST) {
            request.post(RequestBody.create(null, new byte[0]));
        }
        final Handler main = new Handler(Looper.getMainLooper());
        mHttp.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new HttpException(String.valueOf(e), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                if (response.code() >= 300) {
                    fail(new HttpException("HTTP " + response.code() + " " + response.message(), null));
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callBack.onSuccess(new ResponseInfo<>((T) body));
                    }
                });
            }

            private void fail(final HttpException error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(error, error.getMessage());
                    }
                });
            }
        });
    }
}
