/*
 * Binds JiFenShopDetailsActivity's back button, title and goods grid to its fields and sends
 * debounced back-button clicks to onViewClicked; unbind nulls the same three fields. Item clicks
 * on the grid are set up by the activity itself in initView.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenShopDetailsActivity$$ViewBinder<T extends JiFenShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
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
    // castView returns the type of the field it is assigned to, here a GridView.
    target.gv_List = finder.castView(finder.findRequiredView(source, R.id.gv_jifenshopdetails_activity_list, "field 'gv_List'"), R.id.gv_jifenshopdetails_activity_list, "field 'gv_List'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.gv_List = null;
  }
}
