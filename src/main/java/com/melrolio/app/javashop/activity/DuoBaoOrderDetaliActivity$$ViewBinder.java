/*
 * Connects the order detail screen's fields to its layout views. bind looks up each required view
 * by id in the source, casts it to the field's type and stores it on the target, and makes the
 * back image call back through a debouncing click listener. unbind clears the same six fields so
 * the target no longer holds the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class DuoBaoOrderDetaliActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.DuoBaoOrderDetaliActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found once here serves both the field and the click listener; the description
    // string is what the lookup reports if the id is absent.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.sn_tv = finder.castView(finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'"), R.id.sn_tv, "field 'sn_tv'");
    target.status_tv = finder.castView(finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'"), R.id.status_tv, "field 'status_tv'");
    target.items_ll = finder.castView(finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'"), R.id.items_ll, "field 'items_ll'");
    // The refresh layout comes from the order_scroll_refresh id even though the field is named
    // order_prsv.
    target.order_prsv = finder.castView(finder.findRequiredView(source, R.id.order_scroll_refresh, "field 'order_prsv'"), R.id.order_scroll_refresh, "field 'order_prsv'");
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.items_ll = null;
    target.order_prsv = null;
  }
}
