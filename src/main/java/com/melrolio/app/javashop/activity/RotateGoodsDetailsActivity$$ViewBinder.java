/*
 * Connects RotateGoodsDetailsActivity's six annotated fields to views in its inflated layout and
 * sends back-button taps to its back() method. bind() looks each id up in source and casts the
 * view to the field's type. unbind() nulls the same fields so the activity no longer holds its
 * views.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class RotateGoodsDetailsActivity$$ViewBinder<T extends RotateGoodsDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with the quoted description when the id is missing from the
     * layout, so every id here must exist in activity_rotategoodsdetails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_rotategoodsdetails_activity, "field 'goods_web'");
        target.goods_web = finder.castView(view, R.id.web_rotategoodsdetails_activity, "field 'goods_web'");
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // The debouncing listener ignores taps that arrive right after an accepted one, so
        // repeated taps call back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.vp_rotategoodsdetails_activity, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp_rotategoodsdetails_activity, "field 'vp'");
        view = finder.findRequiredView(source, R.id.tv_rotategoodsdetails_activity_num, "field 'tv_Num'");
        target.tv_Num = finder.castView(view, R.id.tv_rotategoodsdetails_activity_num, "field 'tv_Num'");
        view = finder.findRequiredView(source, R.id.tv_rotategoodsdetails_activity_name, "field 'tv_Name'");
        target.tv_Name = finder.castView(view, R.id.tv_rotategoodsdetails_activity_name, "field 'tv_Name'");
    }

    /**
     * Clears exactly the fields that bind() set. A field added to bind() must also be nulled here.
     */
    @Override public void unbind(T target) {
        target.goods_web = null;
        target.back_iv = null;
        target.title_tv = null;
        target.vp = null;
        target.tv_Num = null;
        target.tv_Name = null;
    }
}
