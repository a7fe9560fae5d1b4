/*
 * Connects each view-typed field of the goods detail fragment to a view in its inflated layout,
 * and later clears those fields. bind looks up every layout id in the source view through the
 * Finder, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same fields, and the lineas list, back to null. The fragment's onDestroyView calls
 * ButterKnife.unbind, which reaches unbind, so the fields hold views only between binding and that
 * call.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

/**
 * The binder writes the fields directly rather than through setters, so they must not be private
 * in the fragment. The type bound T extends the fragment, so the binder accepts the fragment or
 * any subclass of it.
 */
public class PingTaiDaiLiGoodsActDetail$$ViewBinder<T extends com.melrolio.app.javashop.fragment.PingTaiDaiLiGoodsActDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view being searched. findRequiredView fails with an error that quotes the
   * given field text if the id is not in source, so binding stops at the first missing id.
   * castView fails in the same way when the view's class does not match the field type, for
   * example if bonus_list were not a RecyclerView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, because every view is stored on the target
    // right after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.rb_gallery_video, "field 'rb_Video'");
    target.rb_Video = finder.castView(view, R.id.rb_gallery_video, "field 'rb_Video'");
    view = finder.findRequiredView(source, R.id.rb_gallery_vpricture, "field 'rb_pricture'");
    target.rb_pricture = finder.castView(view, R.id.rb_gallery_vpricture, "field 'rb_pricture'");
    view = finder.findRequiredView(source, R.id.ll_gallery_video, "field 'll_Video'");
    target.ll_Video = finder.castView(view, R.id.ll_gallery_video, "field 'll_Video'");
    view = finder.findRequiredView(source, R.id.act_detail, "field 'act_detial'");
    target.act_detial = finder.castView(view, R.id.act_detail, "field 'act_detial'");
    view = finder.findRequiredView(source, R.id.bonus_list, "field 'bouns_list'");
    target.bouns_list = finder.castView(view, R.id.bonus_list, "field 'bouns_list'");
    view = finder.findRequiredView(source, R.id.bouns_llll, "field 'bouns_llll'");
    target.bouns_llll = finder.castView(view, R.id.bouns_llll, "field 'bouns_llll'");
    view = finder.findRequiredView(source, R.id.bouns_pro, "field 'bouns_pro'");
    target.bouns_pro = finder.castView(view, R.id.bouns_pro, "field 'bouns_pro'");
    view = finder.findRequiredView(source, R.id.goods_comment_count, "field 'commentCount'");
    target.commentCount = finder.castView(view, R.id.goods_comment_count, "field 'commentCount'");
    view = finder.findRequiredView(source, R.id.goods_comment_percent, "field 'commentPercent'");
    target.commentPercent = finder.castView(view, R.id.goods_comment_percent, "field 'commentPercent'");
    view = finder.findRequiredView(source, R.id.comment_lv, "field 'comment_lv'");
    target.comment_lv = finder.castView(view, R.id.comment_lv, "field 'comment_lv'");
    view = finder.findRequiredView(source, R.id.free_ship, "field 'free_ship'");
    target.free_ship = finder.castView(view, R.id.free_ship, "field 'free_ship'");
    view = finder.findRequiredView(source, R.id.full_money, "field 'full_money'");
    target.full_money = finder.castView(view, R.id.full_money, "field 'full_money'");
    view = finder.findRequiredView(source, R.id.goods_ll, "field 'goods_ll'");
    target.goods_ll = finder.castView(view, R.id.goods_ll, "field 'goods_ll'");
    // Several field names differ from their ids: intro_sv fills scroll_view, good_detail fills
    // goods_web, pro_ll fills per_ll, goods_load fills refreshLayout and galleryIndex_tv fills
    // textview. The quoted text is only the field name used in error messages, so renaming a field
    // means changing that text as well.
    view = finder.findRequiredView(source, R.id.intro_sv, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.intro_sv, "field 'scroll_view'");
    // goods_detail_twl and goods_load are two separate refresh layouts. The fragment's initRefresh
    // switches between the goods_ll section and refreshLayout using them, so they must stay
    // distinct ids.
    view = finder.findRequiredView(source, R.id.goods_detail_twl, "field 'goods_refreshLayout'");
    target.goods_refreshLayout = finder.castView(view, R.id.goods_detail_twl, "field 'goods_refreshLayout'");
    view = finder.findRequiredView(source, R.id.good_detail, "field 'goods_web'");
    target.goods_web = finder.castView(view, R.id.good_detail, "field 'goods_web'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.noStore_tv, "field 'noStore_tv'");
    target.noStore_tv = finder.castView(view, R.id.noStore_tv, "field 'noStore_tv'");
    view = finder.findRequiredView(source, R.id.pro_ll, "field 'per_ll'");
    target.per_ll = finder.castView(view, R.id.pro_ll, "field 'per_ll'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.pro_point, "field 'pro_point'");
    target.pro_point = finder.castView(view, R.id.pro_point, "field 'pro_point'");
    view = finder.findRequiredView(source, R.id.proma_goods, "field 'proma_goods'");
    target.proma_goods = finder.castView(view, R.id.proma_goods, "field 'proma_goods'");
    view = finder.findRequiredView(source, R.id.goods_load, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.goods_load, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.spec_tv, "field 'spec_tv'");
    target.spec_tv = finder.castView(view, R.id.spec_tv, "field 'spec_tv'");
    view = finder.findRequiredView(source, R.id.store_tv, "field 'store_tv'");
    target.store_tv = finder.castView(view, R.id.store_tv, "field 'store_tv'");
    view = finder.findRequiredView(source, R.id.galleryIndex_tv, "field 'textview'");
    target.textview = finder.castView(view, R.id.galleryIndex_tv, "field 'textview'");
    view = finder.findRequiredView(source, R.id.gallery_vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.gallery_vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.weight_tv, "field 'weight_tv'");
    target.weight_tv = finder.castView(view, R.id.weight_tv, "field 'weight_tv'");
    view = finder.findRequiredView(source, R.id.goods_to_shop, "field 'goods_toShop'");
    target.goods_toShop = finder.castView(view, R.id.goods_to_shop, "field 'goods_toShop'");
    view = finder.findRequiredView(source, R.id.goods_shop_logo, "field 'goods_shop_logo'");
    target.goods_shop_logo = finder.castView(view, R.id.goods_shop_logo, "field 'goods_shop_logo'");
    view = finder.findRequiredView(source, R.id.goods_shop_name, "field 'goods_shop_name'");
    target.goods_shop_name = finder.castView(view, R.id.goods_shop_name, "field 'goods_shop_name'");
    view = finder.findRequiredView(source, R.id.shop, "field 'shop'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.goods_shop_collectnum, "field 'goods_shop_collectnum'");
    target.goods_shop_collectnum = finder.castView(view, R.id.goods_shop_collectnum, "field 'goods_shop_collectnum'");
    view = finder.findRequiredView(source, R.id.goods_shop_express, "field 'goods_shop_express'");
    target.goods_shop_express = finder.castView(view, R.id.goods_shop_express, "field 'goods_shop_express'");
    view = finder.findRequiredView(source, R.id.goods_shop_fuwu, "field 'goods_shop_fuwu'");
    target.goods_shop_fuwu = finder.castView(view, R.id.goods_shop_fuwu, "field 'goods_shop_fuwu'");
    view = finder.findRequiredView(source, R.id.goods_shop_goodssum, "field 'goods_shop_goodssum'");
    target.goods_shop_goodssum = finder.castView(view, R.id.goods_shop_goodssum, "field 'goods_shop_goodssum'");
    view = finder.findRequiredView(source, R.id.goods_shop_maioshu, "field 'goods_shop_maioshu'");
    target.goods_shop_maioshu = finder.castView(view, R.id.goods_shop_maioshu, "field 'goods_shop_maioshu'");
    view = finder.findRequiredView(source, R.id.goods_shop_shopxinyong, "field 'goods_shop_shopxinyong'");
    target.goods_shop_shopxinyong = finder.castView(view, R.id.goods_shop_shopxinyong, "field 'goods_shop_shopxinyong'");
    // The list order is spec_ll at index 0, comment_ll at 1 and goods_detail at 2. The fragment's
    // click handler in initVp acts by index (0 switches the host page, 2 scrolls to the web view),
    // so reordering these ids changes what each row does. All three ids are required and each is
    // cast to LinearLayout.
    target.lineas = ButterKnife.Finder.listOf((LinearLayout) finder.findRequiredView(source, R.id.spec_ll, "field 'lineas'"), (LinearLayout) finder.findRequiredView(source, R.id.comment_ll, "field 'lineas'"), (LinearLayout) finder.findRequiredView(source, R.id.goods_detail, "field 'lineas'"));
  }

  /**
   * Only the references are cleared; listeners and adapters set on the views are left alone.
   * Network callbacks that arrive after this see null fields, and the fragment's null checks on
   * comment_lv, bouns_llll and spec_tv depend on that.
   */
  @Override
  public void unbind(T target) {
    target.rb_Video = null;
    target.rb_pricture = null;
    target.ll_Video = null;
    target.act_detial = null;
    target.bouns_list = null;
    target.bouns_llll = null;
    target.bouns_pro = null;
    target.commentCount = null;
    target.commentPercent = null;
    target.comment_lv = null;
    target.free_ship = null;
    target.full_money = null;
    target.goods_ll = null;
    target.scroll_view = null;
    target.goods_refreshLayout = null;
    target.goods_web = null;
    target.name_tv = null;
    target.noStore_tv = null;
    target.per_ll = null;
    target.price_tv = null;
    target.pro_point = null;
    target.proma_goods = null;
    target.refreshLayout = null;
    target.spec_tv = null;
    target.store_tv = null;
    target.textview = null;
    target.vp = null;
    target.weight_tv = null;
    target.goods_toShop = null;
    target.goods_shop_logo = null;
    target.goods_shop_name = null;
    target.shop = null;
    target.goods_shop_collectnum = null;
    target.goods_shop_express = null;
    target.goods_shop_fuwu = null;
    target.goods_shop_goodssum = null;
    target.goods_shop_maioshu = null;
    target.goods_shop_shopxinyong = null;
    // The whole list is dropped, not its elements one by one.
    target.lineas = null;
  }
}
