/*
 * Connects PaymentSwitchActivity's view fields to the inflated layout and wires its click handlers
 * through ButterKnife. bind looks up each id in source and stores the view on the target, casting
 * it where the field is not a plain View. It attaches listeners so the Alipay, UnionPay and WeChat
 * rows call pay(View) with the clicked row, and the back icon calls back(). unbind clears the same
 * nine fields so the activity no longer holds the views after teardown.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class PaymentSwitchActivity$$ViewBinder<T extends PaymentSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so
    // reassigning view later does not change which handler runs.
    View view;
    view = finder.findRequiredView(source, R.id.alipay_line, "field 'alipay_line'");
    target.alipay_line = view;
    // The three payment rows share pay(View); the row itself is passed in so pay can read the type
    // stored in its tag.
    view = finder.findRequiredView(source, R.id.alipay_rl, "field 'alipay_rl' and method 'pay'");
    target.alipay_rl = finder.castView(view, R.id.alipay_rl, "field 'alipay_rl'");
    // DebouncingOnClickListener ignores a repeat click that arrives right after a handled one,
    // which keeps a fast double tap from calling pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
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
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.unionpay_line, "field 'unionpay_line'");
    target.unionpay_line = view;
    view = finder.findRequiredView(source, R.id.unionpay_rl, "field 'unionpay_rl' and method 'pay'");
    target.unionpay_rl = finder.castView(view, R.id.unionpay_rl, "field 'unionpay_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_line, "field 'wechat_line'");
    target.wechat_line = view;
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechat_rl' and method 'pay'");
    target.wechat_rl = finder.castView(view, R.id.wechat_rl, "field 'wechat_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.pay(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.alipay_line = null;
    target.alipay_rl = null;
    target.amount_tv = null;
    target.back_iv = null;
    target.title_tv = null;
    target.unionpay_line = null;
    target.unionpay_rl = null;
    target.wechat_line = null;
    target.wechat_rl = null;
  }
}
