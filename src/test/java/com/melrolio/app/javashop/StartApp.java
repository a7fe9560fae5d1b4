/*
 * Drives the app under Robolectric from launch through each bottom tab and records every screen it
 * reaches, both as printed text and as a PNG. run gets the home screen and then clicks the five
 * tab buttons in order. After each click it lets queued work finish, and only then does show read
 * and draw the window. collectTexts feeds show by walking the visible views depth-first, so the
 * printed lines follow the layout's child order.
 */
package com.melrolio.app.javashop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrolio.app.javashop.activity.HomeActivity;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on an Android host, which here is Robolectric (run it with
 * `mvn -q test -Dtest=StartApp`): with the shop server replacement running, the app starts from
 * its launcher, LoadActivity, to HomeActivity, whose five tabs are then opened in turn. Each
 * screen reached is printed (its class, its visible texts and the pages its WebViews load) and
 * drawn to target/screens/ (Robolectric has no web engine, so a WebView draws blank).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        HomeActivity home = launch();
        show(home, "0-start");
        // tabs and names are paired by index, so both arrays must stay the same length; the files
        // come out as 1-home through 5-me, after 0-start.
        int[] tabs = {R.id.home_lay, R.id.sorts_lay, R.id.scroll_lay, R.id.cart_lay, R.id.person_lay};
        String[] names = {"home", "categories", "school", "cart", "me"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Settling after each click makes the capture wait until the work queued by the tab
            // switch has run.
            settle();
            show(home, (i + 1) + "-" + names[i]);
        }
    }

    private static void show(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + ": " + screen.getClass().getSimpleName() + "\n" + texts);
        // The bitmap takes the decor view's laid-out size, so show must run after layout, because
        // a zero width or height makes createBitmap throw; the class asks for a 360 by 640 dp
        // screen at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run; later runs overwrite files of the same
        // name.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A WebView's address is noted before the visibility test below, so a shown WebView still
        // reports its page even when it has no on-screen area.
        if (view instanceof WebView && view.isShown() && ((WebView) view).getUrl() != null) {
            texts.append("   [web page ").append(((WebView) view).getUrl()).append("]\n");
        }
        // A view that is not shown, or has no visible area on screen, is skipped together with its
        // whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
