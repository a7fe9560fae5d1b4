/*
 * Generated-style binder that fills the activity's four view fields from the inflated layout and
 * routes taps on the back area and the exchange button to the activity's onViewClicked. bind must
 * run after the layout is set and before the fields are used; unbind clears the same four fields
 * so the views can be released after the activity is finished.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenDuiHuanActivity$$ViewBinder<T extends JiFenDuiHuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description if the id is missing, so
    // a layout without one of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.rl_jifenduihuan_activity_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, R.id.rl_jifenduihuan_activity_back, "field 'rl_back'");
    // The debounced listener drops a tap that comes too soon after the previous one, which limits
    // double taps on back and exchange.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jifen = finder.castView(finder.findRequiredView(source, R.id.tv_jifenduihuan_activity_jifen, "field 'tv_jifen'"), R.id.tv_jifenduihuan_activity_jifen, "field 'tv_jifen'");
    target.et_jifen = finder.castView(finder.findRequiredView(source, R.id.et_jifenduihuan_activity_jifen, "field 'et_jifen'"), R.id.et_jifenduihuan_activity_jifen, "field 'et_jifen'");
    view = finder.findRequiredView(source, R.id.tv_jifenduihuan_activity_duihuan, "field 'tv_duihuan' and method 'onViewClicked'");
    target.tv_duihuan = finder.castView(view, R.id.tv_jifenduihuan_activity_duihuan, "field 'tv_duihuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; listeners already set on the views are left in place.
    target.rl_back = null;
    target.tv_jifen = null;
    target.et_jifen = null;
    target.tv_duihuan = null;
  }
}
