/*
 * Lets the user take a photo or pick one from the gallery and returns it as a JPEG copy in the
 * app's cache folder. openPhoto stores the callback and shows the choice on the top activity;
 * takePhoto or the gallery intent starts another activity, and the starting activity's
 * onActivityResult must forward here so that the photo is copied and handed over. Only one request
 * is pending at a time, in the static callback, and fail and the success path each clear it before
 * calling back, so every request gets at most one answer.
 */
package com.melrolio.app.javashop.other_utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.melrolio.app.javashop.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a photo for the member's avatar: the user takes one with the camera or picks one from the
 * gallery, on the screen in front. The photo is copied into the app's cache folder, and the
 * callback gets that file's path. Results come back through BaseActivity.onActivityResult.
 */
public class OpenPhotoUtils {

    /**
     * The two codes set this helper's results apart from others; both fit in 16 bits, which
     * support-library activities require of request codes.
     */
    private static final int REQUEST_CAMERA = 0x5101;
    private static final int REQUEST_GALLERY = 0x5102;

    /**
     * Each openPhoto replaces it without telling the previous caller; it is lost with the process,
     * and results are then ignored.
     */
    private static Get callback;

    public interface Get {
        /**
         * data is the path of the photo's file.
         */
        void getData(String data);

        void getError(Throwable e);
    }

    public static void openPhoto(Get get) {
        final Activity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            // With no screen to show the choice on, the error goes straight to get, and no
            // callback is stored.
            get.getError(new Throwable("没有可用的界面"));
            return;
        }
        // Stored before the dialog so that the cancel listener and later results find it.
        callback = get;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is 拍照, the camera; any other item is the gallery pick.
                        if (which == 0) {
                            takePhoto(activity);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            start(activity, intent, REQUEST_GALLERY);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or an outside touch cancels the dialog and ends the request;
                        // picking an item doesn't trigger this.
                        fail(new Throwable("取消"));
                    }
                })
                .show();
    }

    private static void takePhoto(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The prompt's answer isn't awaited: the request ends with an error at once, and after
            // granting, the user has to choose 拍照 again.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            fail(new Throwable("需要相机权限"));
            return;
        }
        // No EXTRA_OUTPUT is given, which is why onActivityResult reads the picture from the
        // result's extras.
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            // When no app handles the intent, the exception ends the request through fail instead
            // of reaching the caller.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            fail(e);
        }
    }

    /**
     * Hands a photo that came back to activity on to the callback; other results are ignored.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results for other codes, or with no pending request, are ignored, so every activity
        // result can be passed through here.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || callback == null) {
            return;
        }
        // A cancelled or empty result ends the request with 取消.
        if (resultCode != Activity.RESULT_OK || data == null) {
            fail(new Throwable("取消"));
            return;
        }
        // The millisecond name gives each photo a new file; nothing here deletes old ones.
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA) {
                // Without an output file the camera hands back its picture in the result.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    // Quality 100 keeps as much of the returned picture as JPEG allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, which ends the loop; with a
                    // non-empty buffer it never returns 0.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        // Clearing before the call lets the callback start a new openPhoto without its new
        // callback being wiped afterwards.
        Get get = callback;
        callback = null;
        get.getData(file.getAbsolutePath());
    }

    private static void fail(Throwable e) {
        // The same clear-then-call order as the success path; with nothing pending, the failure is
        // dropped.
        Get get = callback;
        callback = null;
        if (get != null) {
            get.getError(e);
        }
    }
}
