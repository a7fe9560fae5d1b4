/*
 * Connects the refund-request screen's layout to its activity. bind looks up each required view by
 * id and stores it in the matching target field. It also gives the clickable views
 * DebouncingOnClickListener handlers, which call back into the activity. unbind clears the stored
 * fields again when the activity is torn down.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * ButterKnife uses this binder for CancelMoneyActivity; the bound fields are package-private there
 * so this class can assign them directly.
 */
public class CancelMoneyActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.CancelMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here, and the
   * description string names which field or method needed it.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // back_iv is looked up once and serves both as a field and as the click source for back().
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener collapses rapid repeat taps, so back() or submit() is not run twice
    // from one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.money_et = finder.castView(finder.findRequiredView(source, R.id.money_et, "field 'money_et'"), R.id.money_et, "field 'money_et'");
    target.payment_tv = finder.castView(finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'"), R.id.payment_tv, "field 'payment_tv'");
    target.reason_sp = finder.castView(finder.findRequiredView(source, R.id.reason_sp, "field 'reason_sp'"), R.id.reason_sp, "field 'reason_sp'");
    target.remark_et = finder.castView(finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'"), R.id.remark_et, "field 'remark_et'");
    // The two checkboxes, their two row layouts and their two labels (six views in all) share
    // checkShipStatus. Each passes itself as p0, so the activity can read that view's tag to tell
    // which option was chosen.
    view = finder.findRequiredView(source, R.id.shipStatus0_cb, "field 'shipStatus0_cb' and method 'checkShipStatus'");
    target.shipStatus0_cb = finder.castView(view, R.id.shipStatus0_cb, "field 'shipStatus0_cb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipStatus1_cb, "field 'shipStatus1_cb' and method 'checkShipStatus'");
    target.shipStatus1_cb = finder.castView(view, R.id.shipStatus1_cb, "field 'shipStatus1_cb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // The row and label views get listeners but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.shipStatus0_rl, "method 'checkShipStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipStatus1_rl, "method 'checkShipStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipStatus1_tv, "method 'checkShipStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipStatus0_tv, "method 'checkShipStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkShipStatus(p0);
      }
    });
    // The reason row only forwards the tap; selectReason opens the spinner programmatically.
    view = finder.findRequiredView(source, R.id.reason_rl, "method 'selectReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReason();
      }
    });
    // submit is reached only through this listener; the button itself is not kept as a field.
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight bound fields are nulled; the click listeners stay attached to their views.
    target.back_iv = null;
    target.money_et = null;
    target.payment_tv = null;
    target.reason_sp = null;
    target.remark_et = null;
    target.shipStatus0_cb = null;
    target.shipStatus1_cb = null;
    target.title_tv = null;
  }
}
