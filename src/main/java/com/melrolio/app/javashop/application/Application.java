/*
 * Holds process-wide state in static fields. onCreate stores the application context and the
 * screen's pixel size, and put and get pass objects between screens through one shared map.
 * getCacheSize walks a folder tree recursively and adds up file lengths. getContext returns null,
 * and the screen sizes read 0, until onCreate has run.
 */
package com.melrolio.app.javashop.application;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bumptech.glide.request.target.ViewTarget;
import com.melrolio.app.javashop.model.Member;
import com.synevia.sgzm.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application. It holds the app context, the screen size, the logged-in member and the
 * store of values that screens hand to each other (put before starting a screen, get in it).
 */
public class Application extends android.app.Application {

    static {
        // Glide keeps its request under its own key, so the adapters may tag the views it loads.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    /**
     * Only the application context is stored here, never an activity, so holding it statically
     * keeps no screen alive.
     */
    private static Context context;

    /**
     * Values handed from one screen to the next, by key.
     */
    private static final Map<String, Object> values = new HashMap<>();

    /**
     * The logged-in member; null while nobody is logged in.
     */
    public static Member userMember;

    /**
     * Set to false when the first request of the launch finds the network closed.
     */
    public static boolean is_NetOpen = true;

    /**
     * Pixel width from the display metrics at start-up. Nothing here updates it later, for example
     * after a rotation.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SCREEN_WIDTH = metrics.widthPixels;
        SCREEN_HEIGHT = metrics.heightPixels;
    }

    public static Context getContext() {
        return context;
    }

    public static void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * The value stored under key, or null. With remove true the value is taken out of the store.
     */
    public static Object get(String key, boolean remove) {
        // With remove false the value stays, so it can be read again. For example, after put("a",
        // x), get("a", true) gives x and a later get("a", false) gives null.
        return remove ? values.remove(key) : values.get(key);
    }

    /**
     * The size in bytes of a cache folder and everything in it; 0 for a missing folder.
     */
    public static long getCacheSize(File dir) {
        // A null or missing path counts as 0, so a caller can pass a cache folder that was never
        // created.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null when the folder can't be listed, so such a folder adds nothing to
        // the total.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Each child adds its own total: a file its length, a folder its recursive sum.
                // For example, files of 100 and 50 bytes plus an empty subfolder give 150.
                size += getCacheSize(file);
            }
        }
        return size;
    }
}
