/*
 * Looks up each view the points-history screen needs in the given source, casts it to the type of
 * the matching target field and stores it there. unbind later clears those same five fields. The
 * quoted strings only name the field in the error ButterKnife raises when a required view is
 * absent, so a missing id fails at bind time rather than showing up later as a null field.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class PointHistroyActivity$$ViewBinder<T extends PointHistroyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.history_prlv, "field 'history_prlv'");
    target.history_prlv = finder.castView(view, R.id.history_prlv, "field 'history_prlv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
    // The refresh layout field is filled from the point_resuh id, not from an id matching its
    // name.
    view = finder.findRequiredView(source, R.id.point_resuh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.point_resuh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Nulls every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.history_prlv = null;
    target.noData_tv = null;
    target.refreshLayout = null;
    target.title_tv = null;
  }
}
