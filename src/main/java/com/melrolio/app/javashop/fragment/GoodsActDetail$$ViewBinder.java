/*
 * Connects each view field of a GoodsActDetail to the view that carries the matching layout id,
 * and clears those fields again. For each field, bind does two steps. findRequiredView looks the
 * id up in whatever object the finder searches and passes a description for its error message.
 * castView then converts the result to the field's declared widget type. One view also gets a
 * click listener that calls back into the target, and three views are gathered into a list. unbind
 * nulls exactly the fields bind set, so it belongs after bind.
 */
package com.melrolio.app.javashop.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

/**
 * T may be GoodsActDetail or any subclass of it. The fields written here have no access modifier
 * in GoodsActDetail, which sits in this same package, so this class can assign them directly.
 */
public class GoodsActDetail$$ViewBinder<T extends GoodsActDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object object) {
        // A single scratch variable is reused for every lookup. After each pair of lines it holds
        // the view just assigned, and nothing else reads it.
        View theview = null;
        // The description names the Java field act_detial, not the id act_detail, so a failure
        // message points at the field to check in GoodsActDetail.
        theview = (View) finder.findRequiredView(object, R.id.act_detail,"field 'act_detial'");
        // castView turns a wrong widget type into a ButterKnife error that names this field,
        // instead of a bare ClassCastException.
        target.act_detial = (TextView) finder.castView(theview, R.id.act_detail, "field 'act_detial'");
        theview = (View) finder.findRequiredView(object, R.id.rb_gallery_video,"field 'rb_Video'");
        target.rb_Video = (RadioButton) finder.castView(theview, R.id.rb_gallery_video, "field 'rb_Video'");
        theview = (View) finder.findRequiredView(object, R.id.rb_gallery_vpricture,"field 'rb_pricture'");
        target.rb_pricture = (RadioButton) finder.castView(theview, R.id.rb_gallery_vpricture, "field 'rb_pricture'");
        theview = (View) finder.findRequiredView(object, R.id.ll_gallery_video,"field 'll_Video'");
        target.ll_Video = (LinearLayout) finder.castView(theview, R.id.ll_gallery_video, "field 'll_Video'");
        theview = (View) finder.findRequiredView(object, R.id.bonus_list,"field 'bouns_list'");
        target.bouns_list = (RecyclerView) finder.castView(theview, R.id.bonus_list, "field 'bouns_list'");
        theview = (View) finder.findRequiredView(object, R.id.bouns_llll,"field 'bouns_llll'");
        target.bouns_llll = (LinearLayout) finder.castView(theview, R.id.bouns_llll, "field 'bouns_llll'");
        theview = (View) finder.findRequiredView(object, R.id.bouns_pro,"field 'bouns_pro'");
        target.bouns_pro = (TextView) finder.castView(theview, R.id.bouns_pro, "field 'bouns_pro'");
        theview = (View) finder.findRequiredView(object, R.id.goods_comment_count,"field 'commentCount'");
        target.commentCount = (TextView) finder.castView(theview, R.id.goods_comment_count, "field 'commentCount'");
        theview = (View) finder.findRequiredView(object, R.id.goods_comment_percent,"field 'commentPercent'");
        target.commentPercent = (TextView) finder.castView(theview, R.id.goods_comment_percent, "field 'commentPercent'");
        theview = (View) finder.findRequiredView(object, R.id.comment_lv,"field 'comment_lv'");
        // The cast targets the custom MyListView, so the layout must declare that class under
        // comment_lv, not a plain list view.
        target.comment_lv = (MyListView) finder.castView(theview, R.id.comment_lv, "field 'comment_lv'");
        theview = (View) finder.findRequiredView(object, R.id.free_ship,"field 'free_ship'");
        target.free_ship = (TextView) finder.castView(theview, R.id.free_ship, "field 'free_ship'");
        theview = (View) finder.findRequiredView(object, R.id.full_money,"field 'full_money'");
        target.full_money = (TextView) finder.castView(theview, R.id.full_money, "field 'full_money'");
        theview = (View) finder.findRequiredView(object, R.id.goods_ll,"field 'goods_ll'");
        target.goods_ll = (LinearLayout) finder.castView(theview, R.id.goods_ll, "field 'goods_ll'");
        theview = (View) finder.findRequiredView(object, R.id.intro_sv,"field 'scroll_view'");
        target.scroll_view = (ScrollView) finder.castView(theview, R.id.intro_sv, "field 'scroll_view'");
        // Two different refresh layouts are bound: goods_detail_twl here and goods_load further
        // down. GoodsActDetail drives them in opposite directions, so their ids must not be
        // swapped.
        theview = (View) finder.findRequiredView(object, R.id.goods_detail_twl,"field 'goods_refreshLayout'");
        target.goods_refreshLayout = (TwinklingRefreshLayout) finder.castView(theview, R.id.goods_detail_twl, "field 'goods_refreshLayout'");
        theview = (View) finder.findRequiredView(object, R.id.good_detail,"field 'goods_web'");
        target.goods_web = (WebView) finder.castView(theview, R.id.good_detail, "field 'goods_web'");
        theview = (View) finder.findRequiredView(object, R.id.name_tv,"field 'name_tv'");
        target.name_tv = (TextView) finder.castView(theview, R.id.name_tv, "field 'name_tv'");
        theview = (View) finder.findRequiredView(object, R.id.noStore_tv,"field 'noStore_tv'");
        target.noStore_tv = (TextView) finder.castView(theview, R.id.noStore_tv, "field 'noStore_tv'");
        // The field per_ll is bound from the id pro_ll. The names differ, and only the id has to
        // exist in the layout.
        theview = (View) finder.findRequiredView(object, R.id.pro_ll,"field 'per_ll'");
        target.per_ll = (LinearLayout) finder.castView(theview, R.id.pro_ll, "field 'per_ll'");
        theview = (View) finder.findRequiredView(object, R.id.price_tv,"field 'price_tv'");
        target.price_tv = (TextView) finder.castView(theview, R.id.price_tv, "field 'price_tv'");
        theview = (View) finder.findRequiredView(object, R.id.pro_point,"field 'pro_point'");
        target.pro_point = (TextView) finder.castView(theview, R.id.pro_point, "field 'pro_point'");
        theview = (View) finder.findRequiredView(object, R.id.proma_goods,"field 'proma_goods'");
        target.proma_goods = (TextView) finder.castView(theview, R.id.proma_goods, "field 'proma_goods'");
        theview = (View) finder.findRequiredView(object, R.id.goods_load,"field 'refreshLayout'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView(theview, R.id.goods_load, "field 'refreshLayout'");
        theview = (View) finder.findRequiredView(object, R.id.spec_tv,"field 'spec_tv'");
        target.spec_tv = (TextView) finder.castView(theview, R.id.spec_tv, "field 'spec_tv'");
        theview = (View) finder.findRequiredView(object, R.id.store_tv,"field 'store_tv'");
        target.store_tv = (TextView) finder.castView(theview, R.id.store_tv, "field 'store_tv'");
        // The gallery page counter lives in the field named textview and comes from
        // galleryIndex_tv.
        theview = (View) finder.findRequiredView(object, R.id.galleryIndex_tv,"field 'textview'");
        target.textview = (TextView) finder.castView(theview, R.id.galleryIndex_tv, "field 'textview'");
        theview = (View) finder.findRequiredView(object, R.id.gallery_vp,"field 'vp'");
        target.vp = (ViewPager) finder.castView(theview, R.id.gallery_vp, "field 'vp'");
        theview = (View) finder.findRequiredView(object, R.id.weight_tv,"field 'weight_tv'");
        target.weight_tv = (TextView) finder.castView(theview, R.id.weight_tv, "field 'weight_tv'");
        theview = (View) finder.findRequiredView(object, R.id.goods_to_shop,"field 'goods_toShop'");
        target.goods_toShop = (LinearLayout) finder.castView(theview, R.id.goods_to_shop, "field 'goods_toShop'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_logo,"field 'goods_shop_logo'");
        target.goods_shop_logo = (ImageView) finder.castView(theview, R.id.goods_shop_logo, "field 'goods_shop_logo'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_name,"field 'goods_shop_name'");
        target.goods_shop_name = (TextView) finder.castView(theview, R.id.goods_shop_name, "field 'goods_shop_name'");
        theview = (View) finder.findRequiredView(object, R.id.shop,"field 'shop'");
        target.shop = (LinearLayout) finder.castView(theview, R.id.shop, "field 'shop'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_collectnum,"field 'goods_shop_collectnum'");
        target.goods_shop_collectnum = (TextView) finder.castView(theview, R.id.goods_shop_collectnum, "field 'goods_shop_collectnum'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_express,"field 'goods_shop_express'");
        target.goods_shop_express = (TextView) finder.castView(theview, R.id.goods_shop_express, "field 'goods_shop_express'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_fuwu,"field 'goods_shop_fuwu'");
        target.goods_shop_fuwu = (TextView) finder.castView(theview, R.id.goods_shop_fuwu, "field 'goods_shop_fuwu'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_goodssum,"field 'goods_shop_goodssum'");
        target.goods_shop_goodssum = (TextView) finder.castView(theview, R.id.goods_shop_goodssum, "field 'goods_shop_goodssum'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_maioshu,"field 'goods_shop_maioshu'");
        target.goods_shop_maioshu = (TextView) finder.castView(theview, R.id.goods_shop_maioshu, "field 'goods_shop_maioshu'");
        theview = (View) finder.findRequiredView(object, R.id.goods_shop_shopxinyong,"field 'goods_shop_shopxinyong'");
        target.goods_shop_shopxinyong = (TextView) finder.castView(theview, R.id.goods_shop_shopxinyong, "field 'goods_shop_shopxinyong'");
        theview = (View) finder.findRequiredView(object, R.id.ll_goods_act_speall,"field 'll_speall'");
        target.ll_speall = (LinearLayout) finder.castView(theview, R.id.ll_goods_act_speall, "field 'll_speall'");
        theview = (View) finder.findRequiredView(object, R.id.rl_goodsactdetails_speallperson,"field 'rl_speallperson'");
        target.rl_speallperson = (MyListView) finder.castView(theview, R.id.rl_goodsactdetails_speallperson, "field 'rl_speallperson'");
        theview = (View) finder.findRequiredView(object, R.id.ll_goods_act_speallpeople,"field 'll_speallpeople'");
        target.ll_speallpeople = (LinearLayout) finder.castView(theview, R.id.ll_goods_act_speallpeople, "field 'll_speallpeople'");
        // This id serves both a field and a click method, so its description lists both. The
        // listener below is attached to the same view object just found.
        theview = (View) finder.findRequiredView(object, R.id.rl_goods_act_speallpeople,"field 'rl_speallpeople' and method 'allspeallperson'");
        target.rl_speallpeople = (RelativeLayout) finder.castView(theview, R.id.rl_goods_act_speallpeople, "field 'rl_speallpeople'");
        ((View) theview).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // target is a final parameter so the anonymous listener can capture it.
                // allspeallperson is package-private in GoodsActDetail and is reachable from this
                // package.
                target.allspeallperson();
            }
        });

        // Reusing theview after the listener was attached does not affect that listener, which is
        // already set on the earlier view.
        theview = (View) finder.findRequiredView(object, R.id.tv_goods_act_speallpeople,"field 'tv_speallpeople'");
        target.tv_speallpeople = (TextView) finder.castView(theview, R.id.tv_goods_act_speallpeople, "field 'tv_speallpeople'");
        theview = (View) finder.findRequiredView(object, R.id.yuanprice_tv,"field 'yuanprice_tv'");
        target.yuanprice_tv = (TextView) finder.castView(theview, R.id.yuanprice_tv, "field 'yuanprice_tv'");
        theview = (View) finder.findRequiredView(object, R.id.spealltis_tv,"field 'spealltis_tv'");
        target.spealltis_tv = (TextView) finder.castView(theview, R.id.spealltis_tv, "field 'spealltis_tv'");
        // The three linear layouts are looked up in this order: spec_ll, comment_ll, goods_detail.
        // They become list indexes 0, 1 and 2. GoodsActDetail's click handlers act on indexes 0
        // and 2, so reordering changes which section each tap reaches.
        target.lineas = ButterKnife.Finder.listOf((LinearLayout) finder.findRequiredView(object, R.id.spec_ll,"field 'lineas'"), (LinearLayout) finder.findRequiredView(object, R.id.comment_ll,"field 'lineas'"), (LinearLayout) finder.findRequiredView(object, R.id.goods_detail,"field 'lineas'"));
    }

    /**
     * Only assigns null. It touches no view and leaves the click listener from bind on its view.
     */
    @Override
    public void unbind(
            T target
    ) {
        target.act_detial = null;
        target.rb_Video = null;
        target.rb_pricture = null;
        target.ll_Video = null;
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
        target.ll_speall = null;
        target.rl_speallperson = null;
        target.ll_speallpeople = null;
        target.rl_speallpeople = null;
        target.tv_speallpeople = null;
        target.yuanprice_tv = null;
        target.spealltis_tv = null;
        // lineas is cleared last, matching its position in bind.
        target.lineas = null;
    }
}
