/*
 * Builds Retrofit service proxies for the shop API and keeps its cookies across calls and
 * launches. getInstance hands out one shared factory; createService builds a fresh OkHttpClient
 * with a new SessionCookieJar, then a Retrofit with Gson bodies and RxJava call adapters, and
 * returns the proxy. Each jar loads the saved cookies from the "cookies" preferences when it is
 * built; afterwards it reads only its own in-memory map and writes every change through to those
 * preferences.
 */
package com.melrolio.app.javashop.net_utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the shop's API: OkHttp with the shop's cookies, Gson for the
 * bodies and RxJava Observables for the calls.
 */
public class NetServiceFactory {

    /**
     * The shop's host; ApiService's paths (api/mobile/...) are relative to it.
     */
    public static final String BASE_URL = "http://shop.example/";

    private static NetServiceFactory instance;

    /**
     * Lazily creates the one factory; synchronized so two threads calling it for the first time
     * can't build two. The factory keeps no state of its own.
     */
    public static synchronized NetServiceFactory getInstance() {
        if (instance == null) {
            instance = new NetServiceFactory();
        }
        return instance;
    }

    /**
     * Each call builds a new client, jar and Retrofit. Jars from separate calls share only the
     * preferences: a cookie set through one service reaches a service created later, which loads
     * it on construction, but not one created earlier, whose map never rereads the preferences.
     */
    public <T> T createService(Class<T> service, Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar(context))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit requires service to be an interface; its relative paths resolve against
        // BASE_URL.
        return retrofit.create(service);
    }

    /**
     * Keeps the cookies that the shop sets, the login session's among them, and sends them with
     * every later call. They are saved in the app's preferences too, so that a saved login is
     * still there at the next launch (LoadActivity asks the server whether it is).
     */
    static class SessionCookieJar implements CookieJar {

        private final SharedPreferences prefs;
        /**
         * Keyed by key(cookie), the same keys as the preference entries. LinkedHashMap keeps
         * first-insertion order, and replacing a cookie keeps its place, so requests send cookies
         * in the order they were first received.
         */
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        SessionCookieJar(Context context) {
            prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
            // Entries that don't split into two parts, or whose URL or cookie doesn't parse, are
            // skipped but stay in the preferences. Cookies that expired while the app was closed
            // are loaded too, and the first loadForRequest drops them.
            for (Object saved : prefs.getAll().values()) {
                // Each entry is "<url of the cookie>\t<the cookie as a Set-Cookie header>".
                String[] parts = String.valueOf(saved).split("\t", 2);
                // The limit of 2 splits at the first tab only and keeps the rest of the cookie
                // text whole.
                HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
                Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
        }

        private static String key(Cookie cookie) {
            // Domain, path and name together: domain shop.example, path / and name sid give
            // "shop.example/;sid". A cookie with the same name on another path is kept separately,
            // and one with all three the same replaces the old one.
            return cookie.domain() + cookie.path() + ";" + cookie.name();
        }

        /**
         * Synchronized because OkHttp calls the jar from its own threads and the LinkedHashMap
         * isn't thread-safe.
         */
        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Cookie cookie : received) {
                String key = key(cookie);
                // A past expiry is how a server deletes a cookie, so it leaves both the map and
                // the preferences. Only expiresAt is checked, so every unexpired cookie,
                // persistent or not, is written to the preferences and comes back at the next
                // launch.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    cookies.remove(key);
                    editor.remove(key);
                } else {
                    cookies.put(key, cookie);
                    // The stored URL is rebuilt from the cookie's own domain and path rather than
                    // taken from url; Cookie.toString gives the Set-Cookie form that the
                    // constructor's Cookie.parse reads back.
                    editor.putString(key, "http://" + cookie.domain() + cookie.path() + "\t" + cookie);
                }
            }
            // apply writes to disk in the background, but the preferences' in-memory values, which
            // a jar built afterwards reads, change at once.
            editor.apply();
        }

        /**
         * Returns the unexpired cookies that match url by domain, path and secure flag, or an
         * empty list when none do, and purges expired ones from the map and the preferences on the
         * way.
         */
        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            Iterator<Cookie> it = cookies.values().iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    // Removing through the iterator is required here; removing from the map inside
                    // the loop would throw ConcurrentModificationException.
                    it.remove();
                    prefs.edit().remove(key(cookie)).apply();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }
}
