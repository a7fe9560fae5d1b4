/*
 * Binds the four views of MyCommentOrderAdapter.ViewHolder. Bind looks each id up in the source as
 * a required view and casts it into the matching holder field; the id ssshop is stored in the
 * field shop. Unbind sets all four fields back to null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class MyCommentOrderAdapter$ViewHolder$$ViewBinder<T extends MyCommentOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'comment_ll'");
    target.comment_ll = finder.castView(view, R.id.comment_ll, "field 'comment_ll'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.ssshop, "field 'shop'");
    target.shop = finder.castView(view, R.id.ssshop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.comment_ll = null;
    target.name_tv = null;
    target.shop = null;
    target.thumbnail_iv = null;
  }
}
