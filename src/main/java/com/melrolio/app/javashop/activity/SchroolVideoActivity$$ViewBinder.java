/*
 * Connects the activity's layout views to its fields and click handlers, and later clears them.
 * bind looks up each id through the finder and casts the view into the matching field of the
 * target. For back_iv, right_iv and iv_video it also sets a debouncing listener that calls
 * onViewClicked, share and onViewClicked1. unbind sets the same nine fields back to null, so it
 * belongs after bind, once the target no longer uses those views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SchroolVideoActivity$$ViewBinder<T extends SchroolVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what findRequiredView reports when the id is missing, so a
        // layout without back_iv makes bind fail here rather than leave a null field.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives straight
        // after the first, so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.right_iv, "field 'right_iv' and method 'share'");
        target.right_iv = finder.castView(view, R.id.right_iv, "field 'right_iv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // Views that need no listener are found and cast in one expression, because nothing else
        // needs the view reference.
        target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.jzvdStd = finder.castView(finder.findRequiredView(source, R.id.schroolvideo_video, "field 'jzvdStd'"), R.id.schroolvideo_video, "field 'jzvdStd'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_schroolvideodetails_title, "field 'tv_title'"), R.id.tv_schroolvideodetails_title, "field 'tv_title'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_schroolvideodetails_time, "field 'tv_time'"), R.id.tv_schroolvideodetails_time, "field 'tv_time'");
        target.tv_read = finder.castView(finder.findRequiredView(source, R.id.tv_schroolvideodetails_red, "field 'tv_read'"), R.id.tv_schroolvideodetails_red, "field 'tv_read'");
        target.webView = finder.castView(finder.findRequiredView(source, R.id.web_schroolvideodetails, "field 'webView'"), R.id.web_schroolvideodetails, "field 'webView'");
        // The video cover image is bound last and gets its own listener, the same way as back_iv
        // and right_iv.
        view = finder.findRequiredView(source, R.id.iv_schroolvideo_video, "field 'iv_video' and method 'onViewClicked1'");
        target.iv_video = finder.castView(view, R.id.iv_schroolvideo_video, "field 'iv_video'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1();
            }
        });
    }

    /**
     * Clearing every field bound above releases the references to the view hierarchy; reading any
     * of these fields afterwards yields null.
     */
    @Override public void unbind(T target) {
        target.back_iv = null;
        target.right_iv = null;
        target.title_tv = null;
        target.jzvdStd = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_read = null;
        target.webView = null;
        target.iv_video = null;
    }
}
