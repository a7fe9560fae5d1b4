/*
 * Connects the activity's annotated fields and click handlers to views in the inflated layout.
 * bind looks up each view in source, casts it to the field's type and stores it on target. For
 * favorite, back, share and store it also attaches a click listener that forwards to the matching
 * activity method. unbind clears the eight fields again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class PinTaiDaiLiGoodsActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. findRequiredView throws an exception naming the
    // field or method when an id is missing from the layout, so the layout must contain every id
    // used here.
    View view;
    view = finder.findRequiredView(source, R.id.cartCount_tv, "field 'cartCount_tv'");
    target.cartCount_tv = finder.castView(view, R.id.cartCount_tv, "field 'cartCount_tv'");
    view = finder.findRequiredView(source, R.id.cart_rl, "field 'catrrl'");
    target.catrrl = finder.castView(view, R.id.cart_rl, "field 'catrrl'");
    view = finder.findRequiredView(source, R.id.goods_Dra, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.goods_Dra, "field 'drawerLayout'");
    // favorite_ll is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.favorite_ll, "field 'favorite' and method 'toLike'");
    target.favorite = finder.castView(view, R.id.favorite_ll, "field 'favorite'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single call, so a quick
    // double tap calls toLike once rather than toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toLike();
      }
    });
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.tab_layout, "field 'tableLayout'");
    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart'");
    target.toCart = finder.castView(view, R.id.addToCart_tv, "field 'toCart'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    // back, share and store_ll are bound for clicks only and have no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.store_ll, "method 'toShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toShop();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on the views.
    target.cartCount_tv = null;
    target.catrrl = null;
    target.drawerLayout = null;
    target.favorite = null;
    target.likeIv = null;
    target.tableLayout = null;
    target.toCart = null;
    target.viewPager = null;
  }
}
