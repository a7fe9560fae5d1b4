/*
 * Binds the comment row's views into DuoBaoHotCommentAdapter.ViewHolder for ButterKnife. bind
 * looks up each required view by id, casts it to the holder field's type and stores it, and unbind
 * clears the same fields so the holder no longer references the views.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class DuoBaoHotCommentAdapter$ViewHolder$$ViewBinder<T extends DuoBaoHotCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is missing from the inflated
    // row, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.name_tv, "field 'username_tv'");
    // The five star views are collected in the order sta_1 to sta_5, so index 0 of images is the
    // first star, which initRatingbar relies on when filling stars by grade.
    target.images = ButterKnife.Finder.listOf(((ImageView) finder.findRequiredView(source, R.id.sta_1, "field 'images'")), ((ImageView) finder.findRequiredView(source, R.id.sta_2, "field 'images'")), ((ImageView) finder.findRequiredView(source, R.id.sta_3, "field 'images'")), ((ImageView) finder.findRequiredView(source, R.id.sta_4, "field 'images'")), ((ImageView) finder.findRequiredView(source, R.id.sta_5, "field 'images'")));
  }

  @Override
  public void unbind(T target) {
    target.content_tv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.images = null;
  }
}
