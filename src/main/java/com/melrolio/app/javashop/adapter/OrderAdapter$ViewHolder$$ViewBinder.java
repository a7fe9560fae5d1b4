/*
 * Fills the eleven view fields of an order row holder from the row view by resource id and sets
 * them back to null on unbind. Each lookup goes through findRequiredView, so a missing id stops
 * binding with an error that names the field. castView then converts the found view to the field's
 * type: buttons, text views, an image view or a linear layout.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn'");
    target.cancel_btn = finder.castView(view, R.id.cancel_btn, "field 'cancel_btn'");
    view = finder.findRequiredView(source, R.id.express_btn, "field 'express_btn'");
    target.express_btn = finder.castView(view, R.id.express_btn, "field 'express_btn'");
    // items_ll is the container the adapter refills with product views on each bind, so the view
    // behind this id must be a LinearLayout for the cast to succeed.
    view = finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
    target.items_ll = finder.castView(view, R.id.items_ll, "field 'items_ll'");
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'payment_btn'");
    target.payment_btn = finder.castView(view, R.id.payment_btn, "field 'payment_btn'");
    view = finder.findRequiredView(source, R.id.returned_btn, "field 'returned_btn'");
    target.returned_btn = finder.castView(view, R.id.returned_btn, "field 'returned_btn'");
    view = finder.findRequiredView(source, R.id.rog_btn, "field 'rog_btn'");
    target.rog_btn = finder.castView(view, R.id.rog_btn, "field 'rog_btn'");
    view = finder.findRequiredView(source, R.id.sign_iv, "field 'sign_iv'");
    target.sign_iv = finder.castView(view, R.id.sign_iv, "field 'sign_iv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.viewReturned_btn, "field 'viewReturned_btn'");
    target.viewReturned_btn = finder.castView(view, R.id.viewReturned_btn, "field 'viewReturned_btn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the holder's hold on the row's views after unbinding.
    target.amount_tv = null;
    target.cancel_btn = null;
    target.express_btn = null;
    target.items_ll = null;
    target.payment_btn = null;
    target.returned_btn = null;
    target.rog_btn = null;
    target.sign_iv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.viewReturned_btn = null;
  }
}
