/*
 * Binds the spec fragment's views by resource id into its package-visible fields and attaches
 * three click handlers, then clears those fields on unbind. Every lookup uses findRequiredView, so
 * an id absent from the inflated layout makes bind fail. The quoted description names the field or
 * method in that failure message.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class JiFenGoodsSpecFragment$$ViewBinder<T extends com.melrolio.app.javashop.fragment.JiFenGoodsSpecFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jifencount_et, "field 'count_et'");
    target.count_et = finder.castView(view, R.id.jifencount_et, "field 'count_et'");
    view = finder.findRequiredView(source, R.id.jifengoodsSpec_ll, "field 'goodsSpec_ll'");
    target.goodsSpec_ll = finder.castView(view, R.id.jifengoodsSpec_ll, "field 'goodsSpec_ll'");
    view = finder.findRequiredView(source, R.id.jifenprice_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.jifenprice_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.jifensn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.jifensn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.jifenthumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.jifenthumbnail_iv, "field 'thumbnail_iv'");
    // One lookup serves two purposes: the add-to-cart view is stored in toCart and also gets the
    // addToCart handler.
    view = finder.findRequiredView(source, R.id.jifenaddToCart_tv, "field 'toCart' and method 'addToCart'");
    target.toCart = finder.castView(view, R.id.jifenaddToCart_tv, "field 'toCart'");
    // A debouncing listener drops a second tap that arrives before the re-enable it posts has run,
    // so a quick double tap calls addToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addToCart();
      }
    });
    // The minus and plus buttons are not kept in fields; they only receive listeners.
    view = finder.findRequiredView(source, R.id.jifenminus_ib, "method 'minus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.minus();
      }
    });
    view = finder.findRequiredView(source, R.id.jifenplus_ib, "method 'plus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.plus();
      }
    });
  }

  /**
   * Only the six fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.count_et = null;
    target.goodsSpec_ll = null;
    target.price_tv = null;
    target.sn_tv = null;
    target.thumbnail_iv = null;
    target.toCart = null;
  }
}
