/*
 * Wires the views of PinTaiDaiLiFragment's layout into its fields and clears them again. bind
 * looks up each id in the source view, casts it to the field's declared type and stores it on the
 * target. The store_lay image also gets a click listener that calls the fragment's setImageLay.
 * unbind clears the same seventeen fields, so the fragment holds no views after its view is torn
 * down. bind must run after the layout is inflated and before the fragment touches any of these
 * fields.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class PinTaiDaiLiFragment$$ViewBinder<T extends PinTaiDaiLiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks the id, so
    // every id here must exist in the inflated layout; the quoted text is used only in that
    // message.
    view = finder.findRequiredView(source, R.id.bug_tv, "field 'bugTv'");
    target.bugTv = finder.castView(view, R.id.bug_tv, "field 'bugTv'");
    view = finder.findRequiredView(source, R.id.buy_rl, "field 'buyRl'");
    target.buyRl = finder.castView(view, R.id.buy_rl, "field 'buyRl'");
    view = finder.findRequiredView(source, R.id.def_rl, "field 'defRl'");
    target.defRl = finder.castView(view, R.id.def_rl, "field 'defRl'");
    view = finder.findRequiredView(source, R.id.def_tv, "field 'defTv'");
    target.defTv = finder.castView(view, R.id.def_tv, "field 'defTv'");
    view = finder.findRequiredView(source, R.id.love_rl, "field 'loveRl'");
    target.loveRl = finder.castView(view, R.id.love_rl, "field 'loveRl'");
    view = finder.findRequiredView(source, R.id.love_tv, "field 'loveTv'");
    target.loveTv = finder.castView(view, R.id.love_tv, "field 'loveTv'");
    view = finder.findRequiredView(source, R.id.new_rl, "field 'newRl'");
    target.newRl = finder.castView(view, R.id.new_rl, "field 'newRl'");
    view = finder.findRequiredView(source, R.id.new_tv, "field 'newTv'");
    target.newTv = finder.castView(view, R.id.new_tv, "field 'newTv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noDataTv'");
    target.noDataTv = finder.castView(view, R.id.noData_tv, "field 'noDataTv'");
    view = finder.findRequiredView(source, R.id.per_rl, "field 'perRl'");
    target.perRl = finder.castView(view, R.id.per_rl, "field 'perRl'");
    view = finder.findRequiredView(source, R.id.per_tv, "field 'perTv'");
    target.perTv = finder.castView(view, R.id.per_tv, "field 'perTv'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_iv, "field 'priceIv'");
    target.priceIv = finder.castView(view, R.id.price_iv, "field 'priceIv'");
    view = finder.findRequiredView(source, R.id.price_rl, "field 'priceRl'");
    target.priceRl = finder.castView(view, R.id.price_rl, "field 'priceRl'");
    view = finder.findRequiredView(source, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
    target.storeGoodlistRecycle = finder.castView(view, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
    view = finder.findRequiredView(source, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
    target.storeGoodlistRefresh = finder.castView(view, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
    // The description names both the field and the method because this one id feeds two bindings.
    view = finder.findRequiredView(source, R.id.store_lay, "field 'storeLay' and method 'setImageLay'");
    target.storeLay = finder.castView(view, R.id.store_lay, "field 'storeLay'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap toggles the
    // list layout once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setImageLay();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these lets the destroyed view be collected; callbacks that run later must check a
    // field for null, as the fragment's refresh runnables do with storeGoodlistRefresh.
    target.bugTv = null;
    target.buyRl = null;
    target.defRl = null;
    target.defTv = null;
    target.loveRl = null;
    target.loveTv = null;
    target.newRl = null;
    target.newTv = null;
    target.noDataTv = null;
    target.perRl = null;
    target.perTv = null;
    target.price = null;
    target.priceIv = null;
    target.priceRl = null;
    target.storeGoodlistRecycle = null;
    target.storeGoodlistRefresh = null;
    target.storeLay = null;
  }
}
