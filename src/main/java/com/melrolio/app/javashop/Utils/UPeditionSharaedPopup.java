/*
 * Runs the update through one download id. Showing the popup enqueues a DownloadManager request,
 * and a Runnable on the Handler then queries that id every half second and draws the percentage.
 * On success it hands off to install and on failure to failed. Both of these clear the id and
 * dismiss the popup, so the next show starts a new download.
 */
package com.melrolio.app.javashop.Utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app update popup: shown, it has the system DownloadManager fetch the new APK from the given
 * address, shows the progress, and when the file is there hands it to the package installer.
 * The download goes on (with its notification) if the popup is closed; showing it again while
 * it runs only shows the progress.
 */
public class UPeditionSharaedPopup extends PopupWindow {

    /**
     * Set both on the request and on the install intent, so the file is offered to the package
     * installer.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Activity activity;
    private final String url;
    private final ProgressBar progressBar;
    private final TextView progressText;
    private final Handler handler = new Handler();
    /**
     * -1 means no download is tracked; any other value is the id that enqueue returned.
     */
    private long downloadId = -1;

    public UPeditionSharaedPopup(Activity activity, String url) {
        super(activity);
        this.activity = activity;
        this.url = url;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(40, 30, 40, 30);
        TextView title = new TextView(activity);
        title.setText("正在下载新版本");
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        layout.addView(title);
        // The horizontal style makes a bar that follows setProgress. Its maximum of 100 matches
        // the percentages that poll computes.
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressText = new TextView(activity);
        progressText.setTextColor(Color.DKGRAY);
        progressText.setText("0%");
        layout.addView(progressText);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        // Being focusable and outside-touchable, the popup closes on a tap outside it, while the
        // download and the polling carry on.
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Showing the popup while a download is tracked only brings it back with its current
        // progress.
        if (downloadId == -1) {
            startDownload();
        }
    }

    private DownloadManager manager() {
        return (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private void startDownload() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(APK_TYPE);
            request.setTitle("新版本");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saved as update.apk in the app's own external Downloads folder.
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
            downloadId = manager().enqueue(request);
        } catch (RuntimeException e) {
            // No usable address or no external storage.
            failed();
            return;
        }
        // Polling starts only after enqueue succeeded, so poll always queries a real id.
        handler.post(poll);
    }

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            Cursor cursor = manager().query(new DownloadManager.Query().setFilterById(downloadId));
            // These defaults are used when the query finds no row, for example when the download
            // was removed from the system list; that case counts as a failure.
            int status = DownloadManager.STATUS_FAILED;
            long done = 0;
            long total = -1;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                }
                cursor.close();
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                install();
            } else if (status == DownloadManager.STATUS_FAILED) {
                failed();
            } else {
                // The total stays -1 until the size is known, so the bar is left as it is and
                // there is no division by zero. For 3,145,728 of 10,485,760 bytes, the long
                // arithmetic gives 30.
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    progressBar.setProgress(percent);
                    progressText.setText(percent + "%");
                }
                // Pending, running and paused downloads all land here and are queried again after
                // 500 ms, whether or not the popup is still showing.
                handler.postDelayed(this, 500);
            }
        }
    };

    private void install() {
        // Read before the id is cleared. A null URI is handled like a failed download.
        Uri apk = manager().getUriForDownloadedFile(downloadId);
        downloadId = -1;
        dismiss();
        if (apk == null) {
            failed();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, APK_TYPE);
        // The read grant lets the installer open the download's content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private void failed() {
        downloadId = -1;
        dismiss();
        Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
