/*
 * Assigns MyOrderActivity's six view fields from its layout. Each view is found by id, failing
 * with a message naming the field if the id is absent, and then cast to the field's type. No click
 * handlers are bound here; the activity sets its back listener and refresh handlers itself. unbind
 * nulls all six fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class MyOrderActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back_iv = finder.castView(finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'"), R.id.back_iv, "field 'back_iv'");
    target.myorder_prlv = finder.castView(finder.findRequiredView(source, R.id.myorder_prlv, "field 'myorder_prlv'"), R.id.myorder_prlv, "field 'myorder_prlv'");
    // The id noData_tv feeds a field of LinearLayout type; the field's declared type decides the
    // cast.
    target.noData = finder.castView(finder.findRequiredView(source, R.id.noData_tv, "field 'noData'"), R.id.noData_tv, "field 'noData'");
    target.nodata_hint = finder.castView(finder.findRequiredView(source, R.id.nodata_hint, "field 'nodata_hint'"), R.id.nodata_hint, "field 'nodata_hint'");
    target.refush = finder.castView(finder.findRequiredView(source, R.id.order_refush, "field 'refush'"), R.id.order_refush, "field 'refush'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.myorder_prlv = null;
    target.noData = null;
    target.nodata_hint = null;
    target.refush = null;
    target.title_tv = null;
  }
}
