/*
 * Gathers static helpers for the screens: one shared toast, loading and yes/no dialogs, Glide
 * image loading with the shop's image host, parsing and formatting of numbers, prices and times,
 * filter parameters, and dp/px conversion. The toast field is the only shared state: show replaces
 * whatever toast hide would cancel. Everything else works from its arguments alone.
 */
package com.melrolio.app.javashop.other_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.GoodsFilter;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the screens: toasts, dialogs, image loading, number and date text.
 */
public class AndroidUtils {

    /**
     * Where the shop's images live; the server gives image paths relative to it.
     */
    private static final String IMAGE_HOST = "http://img.shop.example/statics";

    /**
     * The last toast from show, held so that the next show or hide can cancel it.
     */
    private static Toast toast;

    /**
     * The answer to a dialog of createDialog.
     */
    public interface DialogInterface {
        void yes();

        void no();
    }

    /**
     * Shows a short toast from anywhere; it replaces the one shown before.
     */
    public static void show(String message) {
        // Cancelling first means quick successive messages replace each other instead of queuing.
        hide();
        // The application context lets callers without an activity show toasts; Toast still needs
        // a thread with a Looper, normally the main one.
        toast = Toast.makeText(Application.getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows the message of a call's answer, whether the call succeeded or was refused.
     */
    public static final DataUtils.Get<AdModel> SHOW_ANSWER = new DataUtils.Get<AdModel>() {
        // Shows the server's message whatever the result code, so it suits calls whose answer is
        // only a message.
        @Override
        public void Success(AdModel adModel) {
            show(adModel.getMessage());
        }

        // Shows the throwable's own message, which some exceptions leave null.
        @Override
        public void Errors(Throwable e) {
            show(e.getMessage());
        }
    };

    /**
     * Hides the toast of show().
     */
    public static void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Logs msg; type 1 logs it as an error, any other type as debug output.
     */
    public static void Log(String msg, int type) {
        // Concatenating with "" turns a null msg into the text "null", so Log is never handed
        // null.
        if (type == 1) {
            android.util.Log.e("JavaShop", "" + msg);
        } else {
            android.util.Log.d("JavaShop", "" + msg);
        }
    }

    /**
     * The loading dialog: a spinner on a clear background that the user can't dismiss.
     */
    public static MyDialog createLoadingDialog(Context context) {
        MyDialog dialog = new MyDialog(context);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            // The clear background leaves only the spinner visible over the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither back nor an outside touch closes it, so the caller must dismiss it on every
        // path, failures included.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Asks msg with the buttons 确定 (yes) and 取消 (no).
     */
    public static void createDialog(String msg, Context context, DialogInterface callback) {
        // Passes 取消 as noText and 确定 as yesText.
        createDialog(msg, "取消", "确定", context, callback);
    }

    /**
     * Asks msg with two buttons: noText answers no(), yesText answers yes().
     */
    public static void createDialog(String msg, String noText, String yesText, Context context,
                                    final DialogInterface callback) {
        // The positive button calls yes and the negative calls no; the dialog closes after either.
        // Closing it with back calls neither, since no cancel listener is set.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(yesText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callback.yes();
                    }
                })
                .setNegativeButton(noText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callback.no();
                    }
                })
                .show();
    }

    /**
     * The full address of a shop image: paths relative to the image host get it in front, full
     * addresses stay as they are.
     */
    public static String TestImagePlun(String url) {
        // Null, blank and already absolute addresses come back unchanged; the scheme test is
        // case-sensitive.
        if (isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Adds the slash only when it is missing: "goods/a.jpg" and "/goods/a.jpg" both become
        // IMAGE_HOST + "/goods/a.jpg".
        return IMAGE_HOST + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * Loads url into view, with the loading image while it comes and the error image if it fails.
     */
    public static void setImageForError(Context context, ImageView view, String url) {
        setImageForError(context, view, url, true);
    }

    /**
     * As above; loading false shows nothing until the image is there.
     */
    public static void setImageForError(Context context, ImageView view, String url, boolean loading) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url).error(R.drawable.image_error);
        // The error image is always set; the placeholder only when loading is true.
        if (loading) {
            request = request.placeholder(R.drawable.image_loading);
        }
        request.into(view);
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, e.g. "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String str) {
        // matches must cover the whole string, so a "+86" prefix, spaces or dashes make it false.
        return str != null && str.matches("1\\d{10}");
    }

    public static boolean isNumber(String str) {
        // Digits only, at least one: "", "-1" and "1.5" give false.
        return str != null && str.matches("\\d+");
    }

    /**
     * str as an int, or def when it is no number.
     */
    public static int toInt(String str, int def) {
        try {
            // trim tolerates surrounding spaces. A null str, decimals like "4.2" and values beyond
            // int range all throw inside the try and give def.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * str as a double, or 0 when it is no number.
     */
    public static double toDouble(String str) {
        try {
            // Double.parseDouble also accepts forms like "1e3" (1000.0) and "NaN"; null or other
            // text gives 0.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A time given in seconds since 1970, written with pattern (e.g. "yyyy-MM-dd").
     */
    public static String toString(long seconds, String pattern) {
        // Multiplying by 1000 turns seconds into the milliseconds Date takes. The device's default
        // time zone applies; Locale.CHINA affects only month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A price with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatPrice(double price) {
        // Locale.US keeps the decimal separator a point on every device; the value rounds to the
        // nearest hundredth, e.g. 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * The query parameters of the chosen filters: each filter's type with its chosen value.
     * Filters with no chosen value are left out.
     */
    public static HashMap<String, String> formatFilter(List<GoodsFilter> filters) {
        HashMap<String, String> map = new HashMap<>();
        // A null list gives an empty map rather than null.
        if (filters == null) {
            return map;
        }
        for (GoodsFilter filter : filters) {
            if (filter.getSelectedValue() != null) {
                // A later filter of the same type overwrites an earlier one's value.
                map.put(filter.getType(), filter.getSelectedValue().getValue());
            }
        }
        return map;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // The inverse with the same rounding: 28 px at density 2.75 is about 10.18, giving 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
