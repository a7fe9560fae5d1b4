/*
 * Binds JiFenShopActivity's back button, title, top icon and list view into its fields, and sends
 * debounced back-button clicks to onViewClicked. Every view is required, so a layout lacking any
 * of these IDs makes bind fail.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenShopActivity$$ViewBinder<T extends JiFenShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.iv_topicon = finder.castView(finder.findRequiredView(source, R.id.iv_jifenshop_activity_topicon, "field 'iv_topicon'"), R.id.iv_jifenshop_activity_topicon, "field 'iv_topicon'");
    target.lv_list = finder.castView(finder.findRequiredView(source, R.id.lv_jifenshop_activity_list, "field 'lv_list'"), R.id.lv_jifenshop_activity_list, "field 'lv_list'");
  }

  /**
   * After unbind the activity no longer holds its views, and any later use of these four fields
   * sees null.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.iv_topicon = null;
    target.lv_list = null;
  }
}
