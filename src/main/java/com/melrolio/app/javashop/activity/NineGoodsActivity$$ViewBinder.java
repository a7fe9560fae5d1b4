/*
 * Binds the four views of the nine-goods screen onto the activity's fields by id and routes
 * back-arrow clicks to onViewClicked. unbind clears the same four fields so the activity no longer
 * holds those views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class NineGoodsActivity$$ViewBinder<T extends NineGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, so every id here must exist
    // there. The quoted text only labels the error message.
    view = finder.findRequiredView(source, R.id.tv_ninegoods_activity_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_ninegoods_activity_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_ninegoods_activity_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_ninegoods_activity_back, "field 'iv_back'");
    // view still holds the back arrow found just above. The debouncing base class filters out
    // rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ninegoods_activity_heard, "field 'iv_heard'");
    target.iv_heard = finder.castView(view, R.id.iv_ninegoods_activity_heard, "field 'iv_heard'");
    view = finder.findRequiredView(source, R.id.gv_ninegoods_activity, "field 'gv_activity'");
    target.gv_activity = finder.castView(view, R.id.gv_ninegoods_activity, "field 'gv_activity'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_back = null;
    target.iv_heard = null;
    target.gv_activity = null;
  }
}
