/*
 * Wires JiFenPaySucessActivity to its layout. Four TextViews are stored in fields, and right_tv is
 * both a field and the trigger for orderFinish. toIndex_btn and viewOrder_btn are looked up only
 * to attach toIndex and viewOrder. Those two buttons get no field, so unbind clears just the four
 * stored views. Any missing required ID makes bind fail with the quoted description.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenPaySucessActivity$$ViewBinder<T extends JiFenPaySucessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.amount_tv = finder.castView(finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'"), R.id.amount_tv, "field 'amount_tv'");
    target.payment_tv = finder.castView(finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'"), R.id.payment_tv, "field 'payment_tv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'orderFinish'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderFinish();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // The view variable is reused here; only the click listener matters, since no field keeps this
    // button.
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

  @Override public void unbind(T target) {
    target.amount_tv = null;
    target.payment_tv = null;
    target.right_tv = null;
    target.title_tv = null;
  }
}
