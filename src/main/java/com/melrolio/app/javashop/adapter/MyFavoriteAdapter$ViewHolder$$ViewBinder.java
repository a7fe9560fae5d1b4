/*
 * Binds the five views of MyFavoriteAdapter.ViewHolder. Each id is looked up in the source as a
 * required view and cast into its field; delete_favgoods goes to the field delete and item goes to
 * the field item. Unbind sets all five fields back to null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class MyFavoriteAdapter$ViewHolder$$ViewBinder<T extends MyFavoriteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delete_favgoods, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete_favgoods, "field 'delete'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.delete = null;
    target.item = null;
    target.name_tv = null;
    target.price_tv = null;
    target.thumbnail_iv = null;
  }
}
