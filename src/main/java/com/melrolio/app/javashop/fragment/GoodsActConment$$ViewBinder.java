/*
 * Butter Knife binder for GoodsActConment. bind finds each view by id in the inflated source,
 * casts it to the field's declared type and stores it on the fragment, then attaches the changeTab
 * click handlers and builds tabLayoutList. unbind clears the fields again, and ButterKnife.unbind
 * in onDestroyView calls it. bind must run after the layout is inflated and before the fragment
 * reads any bound field.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * Connects the fragment's bound fields and the changeTab handler to views in its inflated layout.
 * Every lookup is required, so a missing id stops binding with an error naming the field or
 * method.
 */
public class GoodsActConment$$ViewBinder<T extends GoodsActConment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView casts to the declared field type, so a layout view of another class fails here
    // during binding rather than at first use.
    view = finder.findRequiredView(source, R.id.allCount_tv, "field 'allCount_tv'");
    target.allCount_tv = finder.castView(view, R.id.allCount_tv, "field 'allCount_tv'");
    view = finder.findRequiredView(source, R.id.generalCount_tv, "field 'generalCount_tv'");
    target.generalCount_tv = finder.castView(view, R.id.generalCount_tv, "field 'generalCount_tv'");
    // The id goodCount_tv feeds the field goodsCount_tv; the names differ, so a rename on either
    // side has to be matched here.
    view = finder.findRequiredView(source, R.id.goodCount_tv, "field 'goodsCount_tv'");
    target.goodsCount_tv = finder.castView(view, R.id.goodCount_tv, "field 'goodsCount_tv'");
    // images_coment_refresh is the refresh layout around the photo grid (gridrefresh);
    // goods_coment_refresh below wraps the comment list (refresh).
    view = finder.findRequiredView(source, R.id.images_coment_refresh, "field 'gridrefresh'");
    target.gridrefresh = finder.castView(view, R.id.images_coment_refresh, "field 'gridrefresh'");
    view = finder.findRequiredView(source, R.id.imageCount_tv, "field 'imageCount_tv'");
    target.imageCount_tv = finder.castView(view, R.id.imageCount_tv, "field 'imageCount_tv'");
    view = finder.findRequiredView(source, R.id.ImageCommentList, "field 'imageGrid'");
    target.imageGrid = finder.castView(view, R.id.ImageCommentList, "field 'imageGrid'");
    view = finder.findRequiredView(source, R.id.goods_comment_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.goods_comment_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
    view = finder.findRequiredView(source, R.id.poorCount_tv, "field 'poorCount_tv'");
    target.poorCount_tv = finder.castView(view, R.id.poorCount_tv, "field 'poorCount_tv'");
    view = finder.findRequiredView(source, R.id.goods_coment_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.goods_coment_refresh, "field 'refresh'");
    // The five tab layouts share one changeTab handler.
    view = finder.findRequiredView(source, R.id.all_ll, "method 'changeTab'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // clickedView is the tapped LinearLayout itself; changeTab compares it by identity with
        // the entries of tabLayoutList, so that list must hold these same view objects.
        target.changeTab(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.good_ll, "method 'changeTab'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.changeTab(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.general_ll, "method 'changeTab'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.changeTab(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.poor_ll, "method 'changeTab'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.changeTab(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.image_ll, "method 'changeTab'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.changeTab(clickedView);
      }
    });
    // The list order is all, good, general, poor, image: a tab's index is its comment type.
    target.tabLayoutList = Finder.listOf(finder.<LinearLayout>findRequiredView(source, R.id.all_ll, "field 'tabLayoutList'"), finder.<LinearLayout>findRequiredView(source, R.id.good_ll, "field 'tabLayoutList'"), finder.<LinearLayout>findRequiredView(source, R.id.general_ll, "field 'tabLayoutList'"), finder.<LinearLayout>findRequiredView(source, R.id.poor_ll, "field 'tabLayoutList'"), finder.<LinearLayout>findRequiredView(source, R.id.image_ll, "field 'tabLayoutList'"));
  }

  /**
   * Only the fields are nulled here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    // Nulling the fields is what lets the fragment's late network callbacks see a destroyed view,
    // since they check allCount_tv or listView for null before touching views.
    target.allCount_tv = null;
    target.generalCount_tv = null;
    target.goodsCount_tv = null;
    target.gridrefresh = null;
    target.imageCount_tv = null;
    target.imageGrid = null;
    target.listView = null;
    target.noData_tv = null;
    target.poorCount_tv = null;
    target.refresh = null;
    target.tabLayoutList = null;
  }
}
