/*
 * Connects GoodsActivity's view fields and click handlers to the views of its inflated layout, and
 * clears those fields again. bind looks up each resource id through the Finder, casts the view to
 * the field's declared type and stores it on the target. Ids tied to a method also get a
 * DebouncingOnClickListener that forwards the tap to that activity method. unbind nulls the twelve
 * fields that bind assigned, and the listeners it attached stay on their views.
 */
package com.melrolio.app.javashop.activity;

import android.support.design.widget.TabLayout;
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

public class GoodsActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.GoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener calls target directly rather than
    // holding view, so reassigning view does not change earlier listeners.
    View view;
    // findRequiredView throws when the id is absent from source instead of returning null, so
    // every id below must exist in the layout. The quoted text only labels the error message.
    view = finder.findRequiredView(source, R.id.cartCount_tv, "field 'cartCount_tv'");
    target.cartCount_tv = finder.castView(view, R.id.cartCount_tv, "field 'cartCount_tv'");
    // cart_rl gets only a field here, and the activity's init attaches its click listener.
    view = finder.findRequiredView(source, R.id.cart_rl, "field 'catrrl'");
    target.catrrl = finder.castView(view, R.id.cart_rl, "field 'catrrl'");
    view = finder.findRequiredView(source, R.id.goods_Dra, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.goods_Dra, "field 'drawerLayout'");
    // One lookup serves both the favorite field and the toLike handler, which is why the label
    // names both.
    view = finder.findRequiredView(source, R.id.favorite_ll, "field 'favorite' and method 'toLike'");
    target.favorite = finder.castView(view, R.id.favorite_ll, "field 'favorite'");
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap produces one toLike call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toLike();
      }
    });
    view = finder.findRequiredView(source, R.id.goodsDetailBottom_spell, "field 'goodsDetailBottom_spell'");
    target.goodsDetailBottom_spell = finder.castView(view, R.id.goodsDetailBottom_spell, "field 'goodsDetailBottom_spell'");
    view = finder.findRequiredView(source, R.id.tv_good_act_spelldan, "field 'tv_spelldan' and method 'spelldan'");
    target.tv_spelldan = finder.castView(view, R.id.tv_good_act_spelldan, "field 'tv_spelldan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.spelldan();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_act_spellspell, "field 'tv_spellspell' and method 'spellspell'");
    target.tv_spellspell = finder.castView(view, R.id.tv_good_act_spellspell, "field 'tv_spellspell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.spellspell();
      }
    });
    view = finder.findRequiredView(source, R.id.goodsDetailBottom_ll, "field 'goodsDetailBottom_ll'");
    target.goodsDetailBottom_ll = finder.castView(view, R.id.goodsDetailBottom_ll, "field 'goodsDetailBottom_ll'");
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.tab_layout, "field 'tableLayout'");
    // toCart is bound as a field only; GoodsActivity.initViewOper sets its click listener later.
    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart'");
    target.toCart = finder.castView(view, R.id.addToCart_tv, "field 'toCart'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    // back, share and store_ll bind only a method, so no field holds them and unbind has nothing
    // to clear for these three.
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

  /**
   * Sets every bound field back to null; the click listeners stay on the views and still point at
   * target.
   */
  @Override
  public void unbind(T target) {
    target.cartCount_tv = null;
    target.catrrl = null;
    target.drawerLayout = null;
    target.favorite = null;
    target.goodsDetailBottom_spell = null;
    target.tv_spelldan = null;
    target.tv_spellspell = null;
    target.goodsDetailBottom_ll = null;
    target.likeIv = null;
    target.tableLayout = null;
    target.toCart = null;
    target.viewPager = null;
  }
}
