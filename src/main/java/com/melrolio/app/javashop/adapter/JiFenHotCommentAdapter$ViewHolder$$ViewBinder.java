/*
 * Butter Knife view binder for the hot-comment view holder. bind looks up each required view by id
 * in source and stores it in the matching holder field, and unbind sets those fields back to null.
 * findRequiredView fails when the layout lacks a view with the given id, and the field name passed
 * with it is used in the error.
 */
package com.melrolio.app.javashop.adapter;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class JiFenHotCommentAdapter$ViewHolder$$ViewBinder<T extends JiFenHotCommentAdapter.ViewHolder>implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.content_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'"), R.id.content_tv, "field 'content_tv'");
        target.images_hsv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'"), R.id.images_hsv, "field 'images_hsv'");
        target.images_ll = finder.castView((android.view.View) finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'"), R.id.images_ll, "field 'images_ll'");
        target.time_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
        // The username_tv field is filled from the view with id name_tv.
        target.username_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'"), R.id.name_tv, "field 'username_tv'");
        // The five star views are collected in order sta_1 to sta_5, so list index 0 is the first
        // star; the rating code indexes them 0 to 4.
        target.images = ButterKnife.Finder.listOf((ImageView) finder.findRequiredView(source, R.id.sta_1, "field 'images'"), (ImageView) finder.findRequiredView(source, R.id.sta_2, "field 'images'"), (ImageView) finder.findRequiredView(source, R.id.sta_3, "field 'images'"), (ImageView) finder.findRequiredView(source, R.id.sta_4, "field 'images'"), (ImageView) finder.findRequiredView(source, R.id.sta_5, "field 'images'"));
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views.
        target.content_tv = null;
        target.images_hsv = null;
        target.images_ll = null;
        target.time_tv = null;
        target.username_tv = null;
        target.images = null;
    }
}
