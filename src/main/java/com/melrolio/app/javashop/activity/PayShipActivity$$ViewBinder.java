/*
 * Connects the payment and shipping screen's layout to its activity. bind looks up each required
 * view by id in source, casts it into the matching field on target, and gives the back and confirm
 * views click listeners that call back() and ok(). unbind clears the same eight fields so the
 * activity stops holding the views after teardown.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class PayShipActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.PayShipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view reference is used for the field and the listener, so the listener is attached
    // after the cast. DebouncingOnClickListener drops rapid repeated taps, so back() and ok() each
    // run once per tap burst.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'okbtn' and method 'ok'");
    target.okbtn = finder.castView(view, R.id.ok_btn, "field 'okbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.ok();
      }
    });
    // The remaining six views are fields only and get no click handlers here. The activity reacts
    // to them through its own radio-group listeners and list adapter.
    view = finder.findRequiredView(source, R.id.pay_pre, "field 'pay_pre'");
    target.pay_pre = finder.castView(view, R.id.pay_pre, "field 'pay_pre'");
    view = finder.findRequiredView(source, R.id.payment_rg, "field 'payment_rg'");
    target.payment_rg = finder.castView(view, R.id.payment_rg, "field 'payment_rg'");
    view = finder.findRequiredView(source, R.id.ShipBonusList, "field 'shiplist'");
    target.shiplist = finder.castView(view, R.id.ShipBonusList, "field 'shiplist'");
    view = finder.findRequiredView(source, R.id.shippingTime_rg, "field 'shippingTime_rg'");
    target.shippingTime_rg = finder.castView(view, R.id.shippingTime_rg, "field 'shippingTime_rg'");
    view = finder.findRequiredView(source, R.id.ship_pre, "field 'shippre'");
    target.shippre = finder.castView(view, R.id.ship_pre, "field 'shippre'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Clears exactly the fields set in bind. The click listeners stay on the views, and each keeps
   * its captured target.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.okbtn = null;
    target.pay_pre = null;
    target.payment_rg = null;
    target.shiplist = null;
    target.shippingTime_rg = null;
    target.shippre = null;
    target.title_tv = null;
  }
}
