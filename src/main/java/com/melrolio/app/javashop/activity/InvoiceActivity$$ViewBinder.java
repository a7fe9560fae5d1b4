/*
 * Connects InvoiceActivity's view fields and click handlers to the views in the inflated layout,
 * looking up each id through ButterKnife's Finder and casting it to the field's type. bind has to
 * run after the layout exists so that each required lookup succeeds, and unbind clears the fields
 * that bind set.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back image is looked up once and used both as the field value and as the click source,
    // so the description names both uses in any error about a missing view.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener routes taps through doClick, which calls target.back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.content_ll = finder.castView(finder.findRequiredView(source, R.id.content_ll, "field 'content_ll'"), R.id.content_ll, "field 'content_ll'");
    target.receiptContent_ll = finder.castView(finder.findRequiredView(source, R.id.receiptContent_ll, "field 'receiptContent_ll'"), R.id.receiptContent_ll, "field 'receiptContent_ll'");
    target.title_et = finder.castView(finder.findRequiredView(source, R.id.title_et, "field 'title_et'"), R.id.title_et, "field 'title_et'");
    target.title_rl = finder.castView(finder.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.type_rg = finder.castView(finder.findRequiredView(source, R.id.type_rg, "field 'type_rg'"), R.id.type_rg, "field 'type_rg'");
    // The ok button has no field, so only its click listener is attached, and that listener calls
    // target.ok().
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ok();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.content_ll = null;
    target.receiptContent_ll = null;
    target.title_et = null;
    target.title_rl = null;
    target.title_tv = null;
    target.type_rg = null;
  }
}
