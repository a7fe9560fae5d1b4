/*
 * Connects the seven views of a bonus row on the order confirmation screen to
 * ConfrimOrderBounsAdapter.ViewHolder, which ButterKnife finds by the holder's class name. bind
 * fills each field from the inflated row, and unbind sets them back to null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class ConfrimOrderBounsAdapter$ViewHolder$$ViewBinder<T extends ConfrimOrderBounsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup fails with the quoted field name when the view is missing or has another type.
    // The idddd id fills bonus_bg_disable, and select_cb fills select_cd.
    View view;
    view = finder.findRequiredView(source, R.id.bonus_bg, "field 'bonus_bg'");
    target.bonus_bg = finder.castView(view, R.id.bonus_bg, "field 'bonus_bg'");
    view = finder.findRequiredView(source, R.id.idddd, "field 'bonus_bg_disable'");
    target.bonus_bg_disable = finder.castView(view, R.id.idddd, "field 'bonus_bg_disable'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = finder.castView(view, R.id.date_tv, "field 'date_tv'");
    view = finder.findRequiredView(source, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    target.mimAmount_tv = finder.castView(view, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.select_cb, "field 'select_cd'");
    target.select_cd = finder.castView(view, R.id.select_cb, "field 'select_cd'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
  }

  @Override
  public void unbind(T target) {
    target.bonus_bg = null;
    target.bonus_bg_disable = null;
    target.date_tv = null;
    target.mimAmount_tv = null;
    target.money_tv = null;
    target.select_cd = null;
    target.store_name = null;
  }
}
