/*
 * Wires the coupon screen's views to BounsActivity: bind looks up each id in the source, casts it
 * to the field's type and stores it on the target, and unbind clears the same fields. Only the
 * back image gets a click listener, which forwards to the activity's Click method. bind must run
 * after the layout is set, because findRequiredView fails with an exception when an id is missing.
 * unbind is reached through ButterKnife.unbind in the activity's onDestroy.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

/**
 * 优惠券
 */
public class BounsActivity$$ViewBinder<T extends BounsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // The quoted text names the field in the error raised when the id is absent or the view
        // has the wrong class.
        target.GLin = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.nodata_G, "field 'GLin'"), R.id.nodata_G, "field 'GLin'");
        target.WLin = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.nodata_W, "field 'WLin'"), R.id.nodata_W, "field 'WLin'");
        target.YLin = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.nodata_Y, "field 'YLin'"), R.id.nodata_Y, "field 'YLin'");
        View view;
        // The back view is kept in a local so that the same instance can both fill backIv and
        // receive the listener.
        view = (View) finder.findRequiredView(
                source, R.id.back_iv, "field 'backIv' and method 'Click'");
        target.backIv = (ImageView) finder.castView(view, R.id.back_iv, "field 'backIv'");
        // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
        // double tap pops the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Click();
            }
        });
        target.bounsLv = (ListView) finder.castView((View) finder.findRequiredView(
                source, R.id.bouns_lv, "field 'bounsLv'"), R.id.bouns_lv, "field 'bounsLv'");
        target.bounsResoufh = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.bouns_resoufh, "field 'bounsResoufh'"), R.id.bouns_resoufh, "field 'bounsResoufh'");
        // The three tab underline views are plain View, so they are stored without a cast.
        target.in1 = (View) finder.findRequiredView(source, R.id.bouns_in1, "field 'in1'");
        target.in2 = (View) finder.findRequiredView(source, R.id.bouns_in2, "field 'in2'");
        target.in3 = (View) finder.findRequiredView(source, R.id.bouns_in3, "field 'in3'");
        target.leftTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'"), R.id.left_tv, "field 'leftTv'");
        target.rightIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_iv, "field 'rightIv'"), R.id.right_iv, "field 'rightIv'");
        target.rightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'"), R.id.right_tv, "field 'rightTv'");
        target.titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
        target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bouns_tv1, "field 'tv1'"), R.id.bouns_tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bouns_tv2, "field 'tv2'"), R.id.bouns_tv2, "field 'tv2'");
        target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bouns_tv3, "field 'tv3'"), R.id.bouns_tv3, "field 'tv3'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the views held by the activity once its screen is
        // torn down; this set of fields must match the one filled in bind.
        target.GLin = null;
        target.WLin = null;
        target.YLin = null;
        target.backIv = null;
        target.bounsLv = null;
        target.bounsResoufh = null;
        target.in1 = null;
        target.in2 = null;
        target.in3 = null;
        target.leftTv = null;
        target.rightIv = null;
        target.rightTv = null;
        target.titleTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
