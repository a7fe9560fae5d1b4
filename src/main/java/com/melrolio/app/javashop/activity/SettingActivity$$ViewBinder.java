/*
 * Wires the settings screen's views to its fields and click handlers: bind looks up each required
 * view in source, casts it into the matching field on target, and for four of them attaches a
 * click listener that forwards to the target's method; unbind clears the same five fields. bind
 * needs the inflated layout to contain every id, since each lookup is required, and unbind must
 * follow it so the activity no longer holds the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string given with each lookup names the field and method, so a failed lookup
     * reports which binding broke.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.about_ll, "field 'about_ll' and method 'about'");
        target.about_ll = finder.castView(view, R.id.about_ll, "field 'about_ll'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.about();
            }
        });
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.call_ll, "field 'call_ll' and method 'call'");
        target.call_ll = finder.castView(view, R.id.call_ll, "field 'call_ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.call();
            }
        });
        view = finder.findRequiredView(source, R.id.logout_btn, "field 'logout' and method 'logout'");
        target.logout = finder.castView(view, R.id.logout_btn, "field 'logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.logout();
            }
        });
        // title_tv gets only a field binding, with no click listener.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    }

    /**
     * Nulls exactly the fields bind set; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.about_ll = null;
        target.back_iv = null;
        target.call_ll = null;
        target.logout = null;
        target.title_tv = null;
    }
}
