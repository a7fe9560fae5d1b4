/*
 * Binds the back icon, title and list of a WeiBaoDanActivity by resource id, and forwards a
 * debounced click on the back icon to onViewClicked, which takes no view. unbind clears the three
 * fields again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class WeiBaoDanActivity$$ViewBinder<T extends WeiBaoDanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.lv_weibaodan_activity_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_weibaodan_activity_list, "field 'lv_list'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.lv_list = null;
  }
}
