/*
 * Connects SreachStoreActivity's five fields to the layout, and gives back_iv a debounced click
 * that calls back. The field named refresh is bound from the store_refresh id. Every lookup is
 * required, so each id must exist in the layout or bind fails with the quoted description. unbind
 * nulls all five fields, so they must not be used after the view is unbound.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SreachStoreActivity$$ViewBinder<T extends SreachStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.store_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.store_lv, "field 'store_lv'");
    target.store_lv = finder.castView(view, R.id.store_lv, "field 'store_lv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.refresh = null;
    target.store_lv = null;
    target.noData_tv = null;
  }
}
