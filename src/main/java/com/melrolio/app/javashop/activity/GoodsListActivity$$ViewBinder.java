/*
 * Fills the fields of a GoodsListActivity from the goods list layout and hooks debounced clicks to
 * setLay, toSearch and back. Every view is looked up by id in source and cast into target's field.
 * The four tab labels go into a single list rather than four fields, and unbind nulls every field
 * that bind set, leaving listeners in place.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * The views of goodlist_act. The order labels are default, sales, price, filter: a label's index
 * is the tab that setSort takes.
 */
public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description when the id is missing, so a layout without
    // one of these views stops binding instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.goods_dl, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.goods_dl, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.goodlist_lay, "field 'goodlistLay' and method 'setLay'");
    target.goodlistLay = finder.castView(view, R.id.goodlist_lay, "field 'goodlistLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setLay();
      }
    });
    view = finder.findRequiredView(source, R.id.goodlist_sech_textview, "field 'goodlistSechTextview' and method 'toSearch'");
    target.goodlistSechTextview = finder.castView(view, R.id.goodlist_sech_textview, "field 'goodlistSechTextview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSearch();
      }
    });
    // goodlist_back is bound only for its click, so there is no field for it and no entry in
    // unbind.
    view = finder.findRequiredView(source, R.id.goodlist_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.goodlist_recycle, "field 'goodlistRecycle'");
    target.goodlistRecycle = finder.castView(view, R.id.goodlist_recycle, "field 'goodlistRecycle'");
    view = finder.findRequiredView(source, R.id.goodlist_refresh, "field 'recycleRefresh'");
    target.recycleRefresh = finder.castView(view, R.id.goodlist_refresh, "field 'recycleRefresh'");
    view = finder.findRequiredView(source, R.id.noData_iv, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.noData_iv, "field 'noDataIv'");
    view = finder.findRequiredView(source, R.id.orderPrice_iv, "field 'orderPriceIv'");
    target.orderPriceIv = finder.castView(view, R.id.orderPrice_iv, "field 'orderPriceIv'");
    view = finder.findRequiredView(source, R.id.filter_lv, "field 'filterLv'");
    target.filterLv = finder.castView(view, R.id.filter_lv, "field 'filterLv'");
    // listOf keeps the argument order, so reordering these four lookups would change which tab
    // number setSort receives for each label.
    target.orderTextList = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.orderDefault_tv, "field 'orderTextList'"), finder.<TextView>findRequiredView(source, R.id.orderSales_tv, "field 'orderTextList'"), finder.<TextView>findRequiredView(source, R.id.orderPrice_tv, "field 'orderTextList'"), finder.<TextView>findRequiredView(source, R.id.orderFilter_tv, "field 'orderTextList'"));
  }

  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.goodlistLay = null;
    target.goodlistSechTextview = null;
    target.goodlistRecycle = null;
    target.recycleRefresh = null;
    target.noDataIv = null;
    target.orderPriceIv = null;
    target.filterLv = null;
    target.orderTextList = null;
  }
}
