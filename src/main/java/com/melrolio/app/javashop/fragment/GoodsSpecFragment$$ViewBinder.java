/*
 * Connects GoodsSpecFragment's layout to its fields and click handlers. bind looks up each view by
 * id in source and stores it in the matching target field. For the add-to-cart button, the two
 * group-buy buttons and the minus and plus buttons, it also installs a listener that calls the
 * matching fragment method. unbind later resets the stored fields to null, so the fragment stops
 * holding those views. bind must run after the layout exists, because every lookup is required.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class GoodsSpecFragment$$ViewBinder<T extends com.melrolio.app.javashop.fragment.GoodsSpecFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count_et, "field 'count_et'");
    target.count_et = finder.castView(view, R.id.count_et, "field 'count_et'");
    view = finder.findRequiredView(source, R.id.goodsSpec_ll, "field 'goodsSpec_ll'");
    target.goodsSpec_ll = finder.castView(view, R.id.goodsSpec_ll, "field 'goodsSpec_ll'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart' and method 'addToCart'");
    target.toCart = finder.castView(view, R.id.addToCart_tv, "field 'toCart'");
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the fragment's
    // handler; the same kind of listener is used for every button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goodspec_spellspell, "field 'tv_speallspeall' and method 'spellspell'");
    target.tv_speallspeall = finder.castView(view, R.id.tv_goodspec_spellspell, "field 'tv_speallspeall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spellspell();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goodspec_spelldan, "field 'tv_spealldan' and method 'spelldan'");
    target.tv_spealldan = finder.castView(view, R.id.tv_goodspec_spelldan, "field 'tv_spealldan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spelldan();
      }
    });
    view = finder.findRequiredView(source, R.id.goodspecBottom_spell, "field 'll_speall'");
    target.ll_speall = finder.castView(view, R.id.goodspecBottom_spell, "field 'll_speall'");
    view = finder.findRequiredView(source, R.id.addToCart_ll, "field 'll_tocart'");
    target.ll_tocart = finder.castView(view, R.id.addToCart_ll, "field 'll_tocart'");
    view = finder.findRequiredView(source, R.id.speallspectis_tv, "field 'speallspectis_tv'");
    target.speallspectis_tv = finder.castView(view, R.id.speallspectis_tv, "field 'speallspectis_tv'");
    // The minus and plus buttons get only a click listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.minus_ib, "method 'minus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = finder.findRequiredView(source, R.id.plus_ib, "method 'plus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are reset here; the listeners set in bind stay on the views and still reference
    // target.
    target.count_et = null;
    target.goodsSpec_ll = null;
    target.price_tv = null;
    target.sn_tv = null;
    target.thumbnail_iv = null;
    target.toCart = null;
    target.tv_speallspeall = null;
    target.tv_spealldan = null;
    target.ll_speall = null;
    target.ll_tocart = null;
    target.speallspectis_tv = null;
  }
}
