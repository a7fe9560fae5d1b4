/*
 * Binds the back button, order list and title of the after-sales order screen into
 * CancelMoneyParentAcrivity, and wires the back button's click to back().
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class CancelMoneyParentAcrivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.CancelMoneyParentAcrivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // order_lv gets no listener here; its header view and adapter are set up in code by the
    // activity.
    target.order_lv = finder.castView(finder.findRequiredView(source, R.id.order_lv, "field 'order_lv'"), R.id.order_lv, "field 'order_lv'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  /**
   * onDestroy calls unbindDrawables on order_lv before ButterKnife.unbind, because this method
   * nulls that field.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.order_lv = null;
    target.title_tv = null;
  }
}
