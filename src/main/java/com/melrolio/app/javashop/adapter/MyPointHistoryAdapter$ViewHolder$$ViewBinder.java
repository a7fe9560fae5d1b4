/*
 * Fills the three TextView fields of a point-history row holder from the row view by resource id,
 * and clears them again on unbind. A missing id stops binding with an error that quotes the field
 * description.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class MyPointHistoryAdapter$ViewHolder$$ViewBinder<T extends MyPointHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_tv, "field 'detail_tv'");
    target.detail_tv = finder.castView(view, R.id.detail_tv, "field 'detail_tv'");
    view = finder.findRequiredView(source, R.id.point_tv, "field 'point_tv'");
    target.point_tv = finder.castView(view, R.id.point_tv, "field 'point_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.detail_tv = null;
    target.point_tv = null;
    target.time_tv = null;
  }
}
