/*
 * Binds the eight views of a bonus row into BounsAdapter.ViewHolder for ButterKnife. bind looks up
 * each id as a required view and casts it to the field's type, so a layout missing one of these
 * ids fails binding with the quoted field text. unbind sets the same eight fields back to null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class BounsAdapter$ViewHolder$$ViewBinder<T extends BounsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonus_bg, "field 'bonus_bg'");
    target.bonus_bg = finder.castView(view, R.id.bonus_bg, "field 'bonus_bg'");
    // The disabled-background field is bound to the id idddd; the error text names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.idddd, "field 'bonus_bg_disable'");
    target.bonus_bg_disable = finder.castView(view, R.id.idddd, "field 'bonus_bg_disable'");
    view = finder.findRequiredView(source, R.id.datagone, "field 'datagone'");
    target.datagone = finder.castView(view, R.id.datagone, "field 'datagone'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = finder.castView(view, R.id.date_tv, "field 'date_tv'");
    view = finder.findRequiredView(source, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    target.mimAmount_tv = finder.castView(view, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
    view = finder.findRequiredView(source, R.id.used, "field 'used'");
    target.used = finder.castView(view, R.id.used, "field 'used'");
  }

  /**
   * After unbind the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.bonus_bg = null;
    target.bonus_bg_disable = null;
    target.datagone = null;
    target.date_tv = null;
    target.mimAmount_tv = null;
    target.money_tv = null;
    target.store_name = null;
    target.used = null;
  }
}
