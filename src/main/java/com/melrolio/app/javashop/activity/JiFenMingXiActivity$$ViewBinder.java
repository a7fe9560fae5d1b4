/*
 * Connects JiFenMingXiActivity's back button, title and list view to its fields and sends
 * back-button clicks to onViewClicked; unbind clears the same three fields. findRequiredView fails
 * on a missing ID, using the quoted text to name the field in the error.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenMingXiActivity$$ViewBinder<T extends JiFenMingXiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.lv_list = finder.castView(finder.findRequiredView(source, R.id.lv_jifenmingxi_activity_list, "field 'lv_list'"), R.id.lv_jifenmingxi_activity_list, "field 'lv_list'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.lv_list = null;
  }
}
