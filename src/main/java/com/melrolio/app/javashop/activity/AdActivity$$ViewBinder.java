/*
 * Generated binder for the ad screen that looks up each required view by id, casts it into the
 * matching AdActivity field, and nulls all nine fields on unbind. findRequiredView throws when an
 * id is absent from the inflated layout, so the layout must contain both the single and the double
 * ad containers, even though only one is shown at a time.
 */
package com.melrolio.app.javashop.activity;

import am.widget.tagtabstrip.TagTabStrip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.DoubleAd, "field 'DoubleAd'");
    target.DoubleAd = finder.castView(view, R.id.DoubleAd, "field 'DoubleAd'");
    // Binds the layout id SingleAD to the field SingleAd; renaming either side means changing this
    // line too.
    view = finder.findRequiredView(source, R.id.SingleAD, "field 'SingleAd'");
    target.SingleAd = finder.castView(view, R.id.SingleAD, "field 'SingleAd'");
    view = finder.findRequiredView(source, R.id.ad_imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ad_imageview, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.skip_button, "field 'skip_button'");
    target.skip_button = finder.castView(view, R.id.skip_button, "field 'skip_button'");
    view = finder.findRequiredView(source, R.id.skip_button2, "field 'skip_button2'");
    target.skip_button2 = finder.castView(view, R.id.skip_button2, "field 'skip_button2'");
    // AdViewPagerInc holds the tab strip and AdViewPager holds the pager, which AdActivity later
    // links with bindViewPager.
    view = finder.findRequiredView(source, R.id.AdViewPagerInc, "field 'tagTabStrip'");
    target.tagTabStrip = finder.castView(view, R.id.AdViewPagerInc, "field 'tagTabStrip'");
    view = finder.findRequiredView(source, R.id.galleryIndex_tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.galleryIndex_tv, "field 'textView'");
    view = finder.findRequiredView(source, R.id.toGo, "field 'toGo'");
    target.toGo = finder.castView(view, R.id.toGo, "field 'toGo'");
    view = finder.findRequiredView(source, R.id.AdViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.AdViewPager, "field 'viewPager'");
  }

  /**
   * Clearing the fields drops the view references once AdActivity calls ButterKnife.unbind in
   * onDestroy.
   */
  @Override public void unbind(T target) {
    target.DoubleAd = null;
    target.SingleAd = null;
    target.imageView = null;
    target.skip_button = null;
    target.skip_button2 = null;
    target.tagTabStrip = null;
    target.textView = null;
    target.toGo = null;
    target.viewPager = null;
  }
}
