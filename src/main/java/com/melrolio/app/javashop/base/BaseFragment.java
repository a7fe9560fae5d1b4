/*
 * Mirrors BaseActivity for fragments. onCreateView caches the host activity, builds and binds the
 * view, then runs the init hooks. The fragment keeps its own toast and a loading dialog built on
 * first use. The toast and dialog helpers allow for the fragment having left its activity: toasts
 * fall back to the app context, and the dialog is simply not shown.
 */
package com.melrolio.app.javashop.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. onCreateView takes the view from initLayout(), binds it with
 * ButterKnife, then calls initView(), initData() and initOper() in that order. Subclasses unbind
 * and call destory() themselves in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity this fragment is in.
     */
    protected Activity activity;

    private Toast toast;
    private MyDialog loadDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken again on every view creation. After the fragment detaches, this field still refers
        // to the old activity while getActivity returns null.
        activity = getActivity();
        View view = initLayout(inflater);
        // Binds against the returned view rather than an activity, because this fragment's views
        // live in that view.
        ButterKnife.bind(this, view);
        initView();
        initData();
        initOper();
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismisses the fragment's loading dialog when the fragment itself is destroyed, not when
        // its view is.
        dismissJavaShopLoad();
        super.onDestroy();
    }

    public abstract View initLayout(LayoutInflater inflater);

    /**
     * Runs once the views are bound.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initOper();

    public abstract void destory();

    /**
     * Opens the screen cls; it slides in from the right.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
        // getActivity must be non-null here, both to build the Intent and to set the transition.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void Log(String msg, int type) {
        // Hands msg and type to AndroidUtils.Log unchanged.
        AndroidUtils.Log(msg, type);
    }

    /**
     * Shows a long toast; it replaces the one this fragment showed before.
     */
    public void toastL(String message) {
        // Cancelling first keeps only the newest message on screen.
        if (toast != null) {
            toast.cancel();
        }
        // A request may answer after the fragment has left its activity.
        Context context = getActivity() != null ? getActivity() : Application.getContext();
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Shows the loading dialog.
     */
    public void showJavaShopLoad() {
        if (getActivity() == null) {
            // With no activity there is no window to show a dialog in, so the call does nothing.
            return;
        }
        if (loadDialog == null) {
            // Built once against the activity present at that moment and reused on later calls.
            loadDialog = AndroidUtils.createLoadingDialog(getActivity());
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void dismissJavaShopLoad() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    protected void unbindDrawables(View view) {
        // The same static walk as BaseActivity, offered to subclasses as an instance call.
        BaseActivity.unbindDrawables(view);
    }
}
