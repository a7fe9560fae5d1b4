/*
 * Fills the pager, page index and comment views of an ImageCommentActivity by looking each id up
 * in source and casting it into target's field. No click is bound, and unbind nulls the same
 * fields again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

/**
 * The pager and index of image_comment_act, and the comment views of its included
 * item_goods_comment.
 */
public class ImageCommentActivity$$ViewBinder<T extends ImageCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required: a missing id makes findRequiredView fail with the quoted field
    // name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.comment_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.comment_vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.comment_index_tv, "field 'index_tv'");
    target.index_tv = finder.castView(view, R.id.comment_index_tv, "field 'index_tv'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    // images_hsv is bound so the activity can hide it.
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    // The stars are listed sta_1 to sta_5 in order, so index i in stars is the star that
    // showComment lights when i is below the grade.
    target.stars = ButterKnife.Finder.listOf(finder.<ImageView>findRequiredView(source, R.id.sta_1, "field 'stars'"), finder.<ImageView>findRequiredView(source, R.id.sta_2, "field 'stars'"), finder.<ImageView>findRequiredView(source, R.id.sta_3, "field 'stars'"), finder.<ImageView>findRequiredView(source, R.id.sta_4, "field 'stars'"), finder.<ImageView>findRequiredView(source, R.id.sta_5, "field 'stars'"));
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.index_tv = null;
    target.face_iv = null;
    target.name_tv = null;
    target.content_tv = null;
    target.time_tv = null;
    target.images_hsv = null;
    target.stars = null;
  }
}
