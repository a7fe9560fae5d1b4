/*
 * Binds the fields of HotCommentAdapter.ViewHolder to views inside a comment row, and unbind
 * clears them again. Each lookup fails with a message naming the field when its id is absent from
 * the layout.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class HotCommentAdapter$ViewHolder$$ViewBinder<T extends HotCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    // The field username_tv is bound to the view with id name_tv.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.name_tv, "field 'username_tv'");
    // The star views are collected in order sta_1 to sta_5. HotCommentAdapter.initRatingbar relies
    // on this order, indexing them 0 to 4 as stars one to five.
    target.images = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.sta_1, "field 'images'"), 
        (ImageView) finder.findRequiredView(source, R.id.sta_2, "field 'images'"), 
        (ImageView) finder.findRequiredView(source, R.id.sta_3, "field 'images'"), 
        (ImageView) finder.findRequiredView(source, R.id.sta_4, "field 'images'"), 
        (ImageView) finder.findRequiredView(source, R.id.sta_5, "field 'images'")
    );
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.content_tv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.images = null;
  }
}
