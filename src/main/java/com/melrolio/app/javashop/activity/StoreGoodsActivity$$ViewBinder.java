/*
 * Connects StoreGoodsActivity's views and clicks to the inflated layout. Single fields are found
 * and cast by id, store_lay also calls setLay, and search_tv and back_iv are found only for their
 * clicks to search and back. items and tvs are each built from six required lookups in a fixed id
 * order that the activity's sort code relies on. Every lookup is required, so a missing id fails
 * bind with the quoted description. unbind clears every field, including the two lists, while the
 * listeners stay on the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * The views of store_goods_act and its included store_all_frag. The tabs and their labels run
 * default, new, price, sales, popularity, comments: a tab's index is its sort key.
 */
public class StoreGoodsActivity$$ViewBinder<T extends StoreGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyword_et, "field 'keyword_et'");
    target.keyword_et = finder.castView(view, R.id.keyword_et, "field 'keyword_et'");
    view = finder.findRequiredView(source, R.id.price_iv, "field 'priceIv'");
    target.priceIv = finder.castView(view, R.id.price_iv, "field 'priceIv'");
    // store_lay is the list/grid toggle. Its field lets setLay swap the icon, and its click calls
    // setLay.
    view = finder.findRequiredView(source, R.id.store_lay, "field 'storeLay' and method 'setLay'");
    target.storeLay = finder.castView(view, R.id.store_lay, "field 'storeLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setLay();
      }
    });
    view = finder.findRequiredView(source, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
    target.storeGoodlistRecycle = finder.castView(view, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
    view = finder.findRequiredView(source, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
    target.storeGoodlistRefresh = finder.castView(view, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noDataTv'");
    target.noDataTv = finder.castView(view, R.id.noData_tv, "field 'noDataTv'");
    view = finder.findRequiredView(source, R.id.search_tv, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // The activity pairs items.get(i) with tvs.get(i). Changing the id order in one list but not
    // the other would colour the wrong label when a tab is tapped. The price label uses the id
    // price and the sales label uses bug_tv, as they stand in the layout.
    target.items = ButterKnife.Finder.listOf(finder.<RelativeLayout>findRequiredView(source, R.id.def_rl, "field 'items'"), finder.<RelativeLayout>findRequiredView(source, R.id.new_rl, "field 'items'"), finder.<RelativeLayout>findRequiredView(source, R.id.price_rl, "field 'items'"), finder.<RelativeLayout>findRequiredView(source, R.id.buy_rl, "field 'items'"), finder.<RelativeLayout>findRequiredView(source, R.id.love_rl, "field 'items'"), finder.<RelativeLayout>findRequiredView(source, R.id.per_rl, "field 'items'"));
    target.tvs = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.def_tv, "field 'tvs'"), finder.<TextView>findRequiredView(source, R.id.new_tv, "field 'tvs'"), finder.<TextView>findRequiredView(source, R.id.price, "field 'tvs'"), finder.<TextView>findRequiredView(source, R.id.bug_tv, "field 'tvs'"), finder.<TextView>findRequiredView(source, R.id.love_tv, "field 'tvs'"), finder.<TextView>findRequiredView(source, R.id.per_tv, "field 'tvs'"));
  }

  @Override public void unbind(T target) {
    target.keyword_et = null;
    target.priceIv = null;
    target.storeLay = null;
    target.storeGoodlistRecycle = null;
    target.storeGoodlistRefresh = null;
    target.noDataTv = null;
    target.items = null;
    target.tvs = null;
  }
}
