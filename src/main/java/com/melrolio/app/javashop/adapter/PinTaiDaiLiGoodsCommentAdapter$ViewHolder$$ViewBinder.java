/*
 * Wires a PinTaiDaiLiGoodsCommentAdapter.ViewHolder to the views of one comment row. bind looks up
 * each view by its resource id inside source, casts it to the field's type and stores it. unbind
 * clears those same fields. bind has to run before any holder field is read, and the five star
 * views are collected in a fixed order.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class PinTaiDaiLiGoodsCommentAdapter$ViewHolder$$ViewBinder<T extends PinTaiDaiLiGoodsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the row, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view,R.id.content_tv,"field 'content_tv'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view,R.id.face_iv,"field 'face_iv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view,R.id.images_hsv,"field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view,R.id.images_ll,"field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view,R.id.time_tv,"field 'time_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view,R.id.name_tv,"field 'username_tv'");
    // The stars are collected in order sta_1 to sta_5, so list index 0 is the first star and index
    // 4 the fifth.
    target.images = ButterKnife.Finder.listOf(finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_1, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_2, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_3, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_4, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_5, "field 'images'"));
  }

  @Override
  public void unbind(T target) {
    // Nulling each field that bind set lets the holder stop holding on to the row's views.
    target.content_tv = null;
    target.face_iv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.images = null;
  }
}
