/*
 * Looks up each required view of a JiFenGoodsActivity layout by id and stores it, cast to its
 * type, in the matching activity field. It also attaches click listeners that call the activity's
 * handler methods, and unbind later nulls those fields again. bind must run once the layout is in
 * place, because every lookup is required.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenGoodsActivity$$ViewBinder<T extends JiFenGoodsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of calls finds the view and then casts it to
    // the field's declared type, and the quoted text names the field or method in the error raised
    // when the id is absent or the type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.cartCount_tv, "field 'cartCount_tv'");
    target.cartCount_tv = (TextView) finder.castView(view, R.id.cartCount_tv, "field 'cartCount_tv'");

    view = finder.findRequiredView(source, R.id.cart_rl, "field 'catrrl'");
    target.catrrl = (RelativeLayout) finder.castView(view, R.id.cart_rl, "field 'catrrl'");

    view = finder.findRequiredView(source, R.id.goods_Drajifen, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.goods_Drajifen, "field 'drawerLayout'");

    view = finder.findRequiredView(source, R.id.favorite_ll, "field 'favorite' and method 'toLike'");
    target.favorite = (LinearLayout) finder.castView(view, R.id.favorite_ll, "field 'favorite'");
    // A debouncing listener ignores further clicks until the main thread has run the reset it
    // posts after a click, so a quick double tap does not call toLike twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLike();
      }
    });

    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = (ImageView) finder.castView(view, R.id.like_iv, "field 'likeIv'");

    view = finder.findRequiredView(source, R.id.tab_layoutjifen, "field 'tableLayout'");
    target.tableLayout = (TextView) finder.castView(view, R.id.tab_layoutjifen, "field 'tableLayout'");

    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart'");
    target.toCart = (TextView) finder.castView(view, R.id.addToCart_tv, "field 'toCart'");

    view = finder.findRequiredView(source, R.id.pagerjifen, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.pagerjifen, "field 'viewPager'");

    view = finder.findRequiredView(source, R.id.tv_jifengood_act, "field 'tv_goumai' and method 'goumia'");
    target.tv_goumai = (TextView) finder.castView(view, R.id.tv_jifengood_act, "field 'tv_goumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goumia();
      }
    });
    // Views bound only for a click keep no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.backjifen, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.sharejifen, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.store_ll, "method 'toShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShop();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.cartCount_tv = null;
    target.catrrl = null;
    target.drawerLayout = null;
    target.favorite = null;
    target.likeIv = null;
    target.tableLayout = null;
    target.toCart = null;
    target.viewPager = null;
    target.tv_goumai = null;
  }
}
