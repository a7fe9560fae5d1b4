/*
 * Gives every screen a fixed start-up order, slide transitions, one replaceable toast and a
 * loading dialog built on first use. A static weak reference tracks the screen most recently
 * created or resumed, so helpers can reach it without keeping it alive. Every activity result is
 * forwarded to OpenPhotoUtils. unbindDrawables is a static helper for tearing down a view tree,
 * and BaseFragment uses it too.
 */
package com.melrolio.app.javashop.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.OpenPhotoUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets the layout from getLay(), binds the views with
 * ButterKnife, then calls initView(), initData() and initOper() in that order.
 */
public abstract class BaseActivity extends AutoLayoutActivity {

    /**
     * The screen the user sees, for helpers that are called without one (OpenPhotoUtils).
     */
    private static WeakReference<BaseActivity> topActivity = new WeakReference<>(null);

    /**
     * The last toast this screen showed. It is kept so the next one can cancel it.
     */
    private Toast toast;
    /**
     * Built on first use by javashopLoadShow and reused afterwards.
     */
    private MyDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the init hooks below already see this screen as the top
        // one.
        topActivity = new WeakReference<>(this);
        setContentView(getLay());
        // Must follow setContentView, because the views it binds are found in that layout. The
        // init hooks come after it so their fields are already bound.
        ButterKnife.bind(this);
        initView();
        initData();
        initOper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming, for example after another screen closes, makes this one the top again. Nothing
        // clears the reference on pause.
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left showing on a screen that is
        // being destroyed.
        javashopLoadDismiss();
        super.onDestroy();
    }

    /**
     * Photos taken or picked for OpenPhotoUtils come back here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the framework's own handling in super, for every result this screen receives.
        OpenPhotoUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The layout of this screen.
     */
    protected abstract int getLay();

    /**
     * Runs once the views are bound.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initOper();

    public static BaseActivity getTopActivity() {
        // Null until a screen has been created, and again once the referenced screen has been
        // collected.
        return topActivity.get();
    }

    /**
     * Opens the screen cls; it slides in from the right.
     */
    public void startActivity(Class<?> cls) {
        // Goes through pushActivity so the slide-in animation is applied.
        pushActivity(new Intent(this, cls));
    }

    public void pushActivity(Intent intent) {
        startActivity(intent);
        // Must come right after startActivity, because it sets the transition for the start just
        // made.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Closes this screen; it slides out to the right.
     */
    public void popActivity() {
        finish();
        // Called after finish, so it sets the closing transition.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Shows a long toast; it replaces the one this screen showed before.
     */
    public void toastL(String message) {
        // Cancelling first stops long toasts from queuing one after another.
        dismissToast();
        toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismissToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Shows the loading dialog.
     */
    public void javashopLoadShow() {
        if (loadDialog == null) {
            loadDialog = AndroidUtils.createLoadingDialog(this);
        }
        // Skipped while the screen is finishing, because a dialog can't be shown on a closing
        // window. A dialog already showing is not shown twice.
        if (!loadDialog.isShowing() && !isFinishing()) {
            loadDialog.show();
        }
    }

    public void javashopLoadDismiss() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Lets a closing screen's view tree go: drops the drawables' callbacks and the children of
     * each group (lists keep theirs, which their adapters own).
     */
    protected static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView does not support removeAllViews, so lists are skipped entirely, their
        // children included.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            // Called after every child has been unbound, so each subtree is released from the
            // bottom up.
            group.removeAllViews();
        }
    }
}
