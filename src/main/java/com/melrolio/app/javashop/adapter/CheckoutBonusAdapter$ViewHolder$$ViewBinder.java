/*
 * Connects the views of one checkout bonus row to the fields of CheckoutBonusAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class by its name and calls bind with
 * the inflated row, and unbind clears the same six fields so the holder no longer refers to the
 * views.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class CheckoutBonusAdapter$ViewHolder$$ViewBinder<T extends CheckoutBonusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds a view by id, failing if the row layout lacks it, then casts it to the
    // field's declared type. The quoted field name appears only in that error, and the idddd id
    // fills bonus_bg_disable.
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
    target.store_name = null;
  }
}
