/*
 * Connects MobileRegisterActivity2's fields and click methods to the inflated layout. bind looks
 * up each id in source, casts it into the target's field, and attaches debounced listeners to
 * back_iv, resend_btn and next_btn that call back, resend and next. findRequiredView fails with
 * the quoted description when an id is missing, so the layout must contain all six views. unbind
 * nulls only the fields, and the listeners stay on the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class MobileRegisterActivity2$$ViewBinder<T extends MobileRegisterActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.message_tv = finder.castView(finder.findRequiredView(source, R.id.message_tv, "field 'message_tv'"), R.id.message_tv, "field 'message_tv'");
    target.mobileCode_et = finder.castView(finder.findRequiredView(source, R.id.mobileCode_et, "field 'mobileCode_et'"), R.id.mobileCode_et, "field 'mobileCode_et'");
    view = finder.findRequiredView(source, R.id.resend_btn, "field 'resend_btn' and method 'resend'");
    target.resend_btn = finder.castView(view, R.id.resend_btn, "field 'resend_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resend();
      }
    });
    // next_btn is looked up only for its click, so it gets no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.message_tv = null;
    target.mobileCode_et = null;
    target.resend_btn = null;
  }
}
