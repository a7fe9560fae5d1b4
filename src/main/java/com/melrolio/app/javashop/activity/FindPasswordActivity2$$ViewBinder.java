/*
 * Wires the step-two password screen's views to the activity's fields once the layout exists. Each
 * required view is looked up and cast into its field, and the back, next and resend buttons get
 * debounced click listeners that call back(), next() and resend(). findRequiredView fails with the
 * quoted description when a view is missing, so layout ids and fields have to stay in step. unbind
 * only nulls the six fields; the listeners set here stay on the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class FindPasswordActivity2$$ViewBinder<T extends com.melrolio.app.javashop.activity.FindPasswordActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each view that needs both a field and a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a quick
    // double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.message_tv = finder.castView(finder.findRequiredView(source, R.id.message_tv, "field 'message_tv'"), R.id.message_tv, "field 'message_tv'");
    target.mobileCode_et = finder.castView(finder.findRequiredView(source, R.id.mobileCode_et, "field 'mobileCode_et'"), R.id.mobileCode_et, "field 'mobileCode_et'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.resend_btn, "field 'resend_btn' and method 'resend'");
    target.resend_btn = finder.castView(view, R.id.resend_btn, "field 'resend_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resend();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.message_tv = null;
    target.mobileCode_et = null;
    target.next_btn = null;
    target.resend_btn = null;
    target.title_tv = null;
  }
}
