/*
 * Wires a PinTaiDaiLiHotCommentAdapter.ViewHolder to one hot comment row. bind finds each view by
 * resource id within source, casts it and stores it in the matching field. unbind sets the same
 * fields back to null. No avatar view is bound, matching the holder, which has no avatar field.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class PinTaiDaiLiHotCommentAdapter$ViewHolder$$ViewBinder<T extends PinTaiDaiLiHotCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    // A missing id makes findRequiredView fail, naming the field given in the quoted description.
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view,R.id.content_tv,"field 'content_tv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view,R.id.images_hsv,"field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view,R.id.images_ll,"field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view,R.id.time_tv,"field 'time_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view,R.id.name_tv,"field 'username_tv'");
    // The star views are listed sta_1 through sta_5, which fixes index 0 as the first star and
    // index 4 as the last.
    target.images = ButterKnife.Finder.listOf(finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_1, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_2, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_3, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_4, "field 'images'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.sta_5, "field 'images'"));
  }

  @Override
  public void unbind(T target) {
    // Clearing each bound field lets the holder stop referencing the row's views.
    target.content_tv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.images = null;
  }
}
