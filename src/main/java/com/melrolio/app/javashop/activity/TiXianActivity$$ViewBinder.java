/*
 * Connects the views of a TiXianActivity to its fields and its click handler. bind looks up each
 * view by resource id in the source, casts it to the field's type and stores it. For four of the
 * views it also installs a listener that forwards the click to target.onViewClicked. unbind clears
 * the same nine fields, so the activity no longer holds its views. bind has to run before the
 * activity reads these fields, and after unbind they are null again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class TiXianActivity$$ViewBinder<T extends TiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field and method so that the failure says which binding could not be made.
    view = finder.findRequiredView(source, R.id.rl_tixian_activity_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, R.id.rl_tixian_activity_back, "field 'rl_back'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not call onViewClicked twice. The clicked view is passed on so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tixian_activity_yue, "field 'rl_mingxi' and method 'onViewClicked'");
    target.rl_mingxi = finder.castView(view, R.id.rl_tixian_activity_yue, "field 'rl_mingxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the ones after it, up to rl_yinhang, are stored without a listener. Only the
    // back, detail, bank and submit views forward clicks.
    view = finder.findRequiredView(source, R.id.tv_tixian_activity_jifen, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_tixian_activity_jifen, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.et_tixian_activity_jifen, "field 'et_money'");
    target.et_money = finder.castView(view, R.id.et_tixian_activity_jifen, "field 'et_money'");
    view = finder.findRequiredView(source, R.id.iv_tixian_acitivty_yinghang, "field 'iv_yinghang'");
    target.iv_yinghang = finder.castView(view, R.id.iv_tixian_acitivty_yinghang, "field 'iv_yinghang'");
    view = finder.findRequiredView(source, R.id.tv_tixian_acitivty_kahao, "field 'tv_kahao'");
    target.tv_kahao = finder.castView(view, R.id.tv_tixian_acitivty_kahao, "field 'tv_kahao'");
    view = finder.findRequiredView(source, R.id.tv_tixian_acitivty_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_tixian_acitivty_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.rl_tixian_activity_yinhang, "field 'rl_yinhang' and method 'onViewClicked'");
    target.rl_yinhang = finder.castView(view, R.id.rl_tixian_activity_yinhang, "field 'rl_yinhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tixian_activity_duihuan, "field 'tv_tixian' and method 'onViewClicked'");
    target.tv_tixian = finder.castView(view, R.id.tv_tixian_activity_duihuan, "field 'tv_tixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.rl_back = null;
    target.rl_mingxi = null;
    target.tv_money = null;
    target.et_money = null;
    target.iv_yinghang = null;
    target.tv_kahao = null;
    target.tv_name = null;
    target.rl_yinhang = null;
    target.tv_tixian = null;
  }
}
