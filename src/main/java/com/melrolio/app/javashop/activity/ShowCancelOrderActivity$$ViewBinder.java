/*
 * Binds ShowCancelOrderActivity's view fields to views found by id in the layout source, and
 * clears them again. Each field is found with findRequiredView and cast to its declared type, and
 * back_iv also gets a debounced click listener that calls target.back(). unbind nulls every field
 * bind set.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class ShowCancelOrderActivity$$ViewBinder<T extends ShowCancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.account_tv = finder.castView((View) finder.findRequiredView(source, R.id.account_tv, "field 'account_tv'"), R.id.account_tv, "field 'account_tv'");
    target.backWay_tv = finder.castView((View) finder.findRequiredView(source, R.id.backWay_tv, "field 'backWay_tv'"), R.id.backWay_tv, "field 'backWay_tv'");
    // back_iv is looked up once and used for both the field and the listener; a missing id or a
    // view of the wrong type throws with the quoted field description.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    target.items_ll = finder.castView((View) finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'"), R.id.items_ll, "field 'items_ll'");
    target.reason_tv = finder.castView((View) finder.findRequiredView(source, R.id.reason_tv, "field 'reason_tv'"), R.id.reason_tv, "field 'reason_tv'");
    target.sn_tv = finder.castView((View) finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'"), R.id.sn_tv, "field 'sn_tv'");
    target.status_tv = finder.castView((View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'"), R.id.status_tv, "field 'status_tv'");
    target.time_tv = finder.castView((View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
    target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the back_iv view.
   */
  @Override public void unbind(T target) {
    target.account_tv = null;
    target.backWay_tv = null;
    target.back_iv = null;
    target.items_ll = null;
    target.reason_tv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.time_tv = null;
    target.title_tv = null;
  }
}
