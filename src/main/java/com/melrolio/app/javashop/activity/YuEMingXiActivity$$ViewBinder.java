/*
 * Connects YuEMingXiActivity's back image, title text and list view to its fields by id, and sets
 * them back to null on unbind. The back view is looked up once; that single view is assigned to
 * back_iv and also given a click listener that calls the activity's onViewClicked. unbind clears
 * the three fields but does not remove that click listener.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class YuEMingXiActivity$$ViewBinder<T extends YuEMingXiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // DebouncingOnClickListener filters rapid repeated taps, so a burst of clicks does not
        // call onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.lv_list = finder.castView((View) finder.findRequiredView(source, R.id.lv_yuemingxi_activity_list, "field 'lv_list'"), R.id.lv_yuemingxi_activity_list, "field 'lv_list'");
    }

    @Override
    public void unbind(T target) {
        target.back_iv = null;
        target.title_tv = null;
        target.lv_list = null;
    }
}
