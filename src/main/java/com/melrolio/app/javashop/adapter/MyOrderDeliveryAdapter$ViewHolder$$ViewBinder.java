/*
 * Binds the two text views of MyOrderDeliveryAdapter.ViewHolder, content_tv and time_tv, by id as
 * required views; unbind clears both fields.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class MyOrderDeliveryAdapter$ViewHolder$$ViewBinder<T extends MyOrderDeliveryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  @Override public void unbind(T target) {
    target.content_tv = null;
    target.time_tv = null;
  }
}
