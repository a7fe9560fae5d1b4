/*
 * Wires the share screen's views to its fields: bind finds each required view in source and casts
 * it into the target's field, and for the back button and the two share rows it adds a click
 * listener; unbind nulls all nine fields. Both share rows forward to the single onViewClicked and
 * pass the clicked view, so the handler can branch on its id. bind needs the inflated layout to
 * contain every id, since each lookup is required.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // on back pops only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        // The same listener shape is used for both share rows; p0 carries the clicked view, whose
        // id is what onViewClicked switches on.
        view = finder.findRequiredView(source, R.id.ll_share_activity_weix, "field 'll_Weix' and method 'onViewClicked'");
        target.ll_Weix = finder.castView(view, R.id.ll_share_activity_weix, "field 'll_Weix'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share_activity_pengyouquan, "field 'll_Pengyouquan' and method 'onViewClicked'");
        target.ll_Pengyouquan = finder.castView(view, R.id.ll_share_activity_pengyouquan, "field 'll_Pengyouquan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views get field-only bindings; ShareActivity fills their content and
        // attaches its own long-click listeners.
        view = finder.findRequiredView(source, R.id.iv_share_shopimage, "field 'iv_shopimage'");
        target.iv_shopimage = finder.castView(view, R.id.iv_share_shopimage, "field 'iv_shopimage'");
        view = finder.findRequiredView(source, R.id.tv_share_shopname, "field 'tv_shopname'");
        target.tv_shopname = finder.castView(view, R.id.tv_share_shopname, "field 'tv_shopname'");
        view = finder.findRequiredView(source, R.id.gv_share_good, "field 'gv_good'");
        target.gv_good = finder.castView(view, R.id.gv_share_good, "field 'gv_good'");
        view = finder.findRequiredView(source, R.id.ll_share_image, "field 'll_shareImage'");
        target.ll_shareImage = finder.castView(view, R.id.ll_share_image, "field 'll_shareImage'");
        view = finder.findRequiredView(source, R.id.iv_share_erweima, "field 'iv_share'");
        target.iv_share = finder.castView(view, R.id.iv_share_erweima, "field 'iv_share'");
    }

    /**
     * Clears the same fields bind set, so the activity no longer references the views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.back_iv = null;
        target.title_tv = null;
        target.ll_Weix = null;
        target.ll_Pengyouquan = null;
        target.iv_shopimage = null;
        target.tv_shopname = null;
        target.gv_good = null;
        target.ll_shareImage = null;
        target.iv_share = null;
    }
}
