/*
 * Binds the four text views of the checkout success screen and sets up three debounced click
 * routes: right_tv to orderFinish, toIndex_btn to toIndex and viewOrder_btn to viewOrder. The two
 * buttons are looked up only to attach listeners and have no fields, so unbind clears just the
 * four text view fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class OldPaySucessActivity$$ViewBinder<T extends OldPaySucessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'");
    target.payment_tv = finder.castView(view, R.id.payment_tv, "field 'payment_tv'");
    // The label names both the field and the method, so the error for a missing view points at
    // both uses.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'orderFinish'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderFinish();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // view is reused for each lookup, and each listener goes on the view found just before it.
    view = finder.findRequiredView(source, R.id.toIndex_btn, "method 'toIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIndex();
      }
    });
    view = finder.findRequiredView(source, R.id.viewOrder_btn, "method 'viewOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrder();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.amount_tv = null;
    target.payment_tv = null;
    target.right_tv = null;
    target.title_tv = null;
  }
}
