/*
 * Connects StoredetailActivity's bound fields to views in the given source, and its back method to
 * the back_iv click. bind looks up each id with findRequiredView, which fails with the given
 * description if the view is missing, and castView puts the view into the field's type. unbind
 * sets the same ten fields back to null so the activity no longer holds the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class StoredetailActivity$$ViewBinder<T extends StoredetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, since both depend on this one
    // view.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // The remaining views get fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.store_logo, "field 'store_logo'");
    target.store_logo = finder.castView(view, R.id.store_logo, "field 'store_logo'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
    view = finder.findRequiredView(source, R.id.store_collect_tv, "field 'store_collect_tv'");
    target.store_collect_tv = finder.castView(view, R.id.store_collect_tv, "field 'store_collect_tv'");
    view = finder.findRequiredView(source, R.id.goods_num_tv, "field 'goods_num_tv'");
    target.goods_num_tv = finder.castView(view, R.id.goods_num_tv, "field 'goods_num_tv'");
    view = finder.findRequiredView(source, R.id.store_credit_tv, "field 'store_credit_tv'");
    target.store_credit_tv = finder.castView(view, R.id.store_credit_tv, "field 'store_credit_tv'");
    view = finder.findRequiredView(source, R.id.servicecredit_tv, "field 'servicecredit_tv'");
    target.servicecredit_tv = finder.castView(view, R.id.servicecredit_tv, "field 'servicecredit_tv'");
    view = finder.findRequiredView(source, R.id.deliverycredit_tv, "field 'deliverycredit_tv'");
    target.deliverycredit_tv = finder.castView(view, R.id.deliverycredit_tv, "field 'deliverycredit_tv'");
    view = finder.findRequiredView(source, R.id.desccredit_tv, "field 'desccredit_tv'");
    target.desccredit_tv = finder.castView(view, R.id.desccredit_tv, "field 'desccredit_tv'");
  }

  /**
   * The listener set in bind stays on back_iv; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.store_logo = null;
    target.store_name = null;
    target.store_collect_tv = null;
    target.goods_num_tv = null;
    target.store_credit_tv = null;
    target.servicecredit_tv = null;
    target.deliverycredit_tv = null;
    target.desccredit_tv = null;
  }
}
