/*
 * Binds FindPasswordActivity1's views. bind casts back_iv, mobile_et and title_tv into the
 * activity's fields. It attaches debounced click listeners, from the back icon to back() and from
 * the next button to next(). unbind clears those three fields. The next button is used only for
 * its listener and has no field.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import com.synevia.sgzm.R;

public class FindPasswordActivity1$$ViewBinder<T extends com.melrolio.app.javashop.activity.FindPasswordActivity1> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup of back_iv serves both the field and its listener.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.back();
            }
        });
        target.mobile_et = finder.castView(finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'"), R.id.mobile_et, "field 'mobile_et'");
        target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        // DebouncingOnClickListener ignores clicks until it re-enables itself on the next frame,
        // so a quick double tap starts next() only once.
        view = finder.findRequiredView(source, R.id.next_btn, "method 'next'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.next();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.back_iv = null;
        target.mobile_et = null;
        target.title_tv = null;
    }
}
