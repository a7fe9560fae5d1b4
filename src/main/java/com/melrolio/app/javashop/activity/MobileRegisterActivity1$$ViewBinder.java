/*
 * Binds MobileRegisterActivity1's back button, mobile field and title to layout views. It wires
 * back_iv to back() and next_btn to next(), and unbind clears the three fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class MobileRegisterActivity1$$ViewBinder<T extends MobileRegisterActivity1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the back_iv field and its click listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.mobile_et = finder.castView(finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'"), R.id.mobile_et, "field 'mobile_et'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // next_btn is bound for its click only; no field holds it.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * next_btn has no field, so only these three are cleared.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.mobile_et = null;
    target.title_tv = null;
  }
}
