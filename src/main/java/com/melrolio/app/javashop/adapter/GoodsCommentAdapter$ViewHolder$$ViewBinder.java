/*
 * Fills a GoodsCommentAdapter.ViewHolder from a row view. Each field's view is found by id with
 * findRequiredView, which fails with the description when the id is absent, then cast to the
 * field's type. unbind sets all seven fields to null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

/**
 * Binds the holder's fields to the item_goods_comment row's views of the same ids.
 */
public class GoodsCommentAdapter$ViewHolder$$ViewBinder<T extends GoodsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    // The field username_tv comes from the id name_tv, so the description names the field while
    // the id differs.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.name_tv, "field 'username_tv'");
    // The five stars are looked up one by one and joined into a single list in id order, sta_1 to
    // sta_5, which getView indexes by grade; a missing star fails the whole bind.
    target.images = ButterKnife.Finder.listOf(finder.<ImageView>findRequiredView(source, R.id.sta_1, "field 'images'"), finder.<ImageView>findRequiredView(source, R.id.sta_2, "field 'images'"), finder.<ImageView>findRequiredView(source, R.id.sta_3, "field 'images'"), finder.<ImageView>findRequiredView(source, R.id.sta_4, "field 'images'"), finder.<ImageView>findRequiredView(source, R.id.sta_5, "field 'images'"));
  }

  @Override
  public void unbind(T target) {
    target.content_tv = null;
    target.face_iv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.images = null;
  }
}
