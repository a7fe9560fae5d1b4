/*
 * Connects SchroolTextdetailsActivity's seven annotated fields to views in its layout. The back
 * icon is wired to onViewClicked() and the share icon to share(), each through a debounced click
 * listener. The three text views and the WebView are bound as plain fields. unbind() nulls all
 * seven fields so the activity no longer holds its views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SchroolTextdetailsActivity$$ViewBinder<T extends SchroolTextdetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when an id is missing, so
     * activity_schrooltextdetails must contain all seven ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // Debounced, so a quick double tap on the back icon calls onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.right_iv, "field 'right_iv' and method 'share'");
        target.right_iv = finder.castView(view, R.id.right_iv, "field 'right_iv'");
        // A quick repeat tap on the share icon is likewise dropped, so showShare opens only one
        // share panel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.share();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.tv_schrooltextdetails_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_schrooltextdetails_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_schrooltextdetails_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_schrooltextdetails_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_schrooltextdetails_red, "field 'tv_red'");
        target.tv_red = finder.castView(view, R.id.tv_schrooltextdetails_red, "field 'tv_red'");
        view = finder.findRequiredView(source, R.id.web_schrooltextdetails, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_schrooltextdetails, "field 'webView'");
    }

    /**
     * Mirrors bind() field for field. New bindings need a matching null here.
     */
    @Override public void unbind(T target) {
        target.back_iv = null;
        target.right_iv = null;
        target.title_tv = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_red = null;
        target.webView = null;
    }
}
