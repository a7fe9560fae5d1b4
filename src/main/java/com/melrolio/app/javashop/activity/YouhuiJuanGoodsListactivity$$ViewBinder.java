/*
 * Connects the activity's layout views to its fields by id and later clears them again. bind looks
 * up each view in source through finder, casts it to the field's type and assigns it. The quoted
 * text passed with each id names the field for the error raised when that view is missing. unbind
 * must follow bind, and it sets every field that bind filled back to null.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

/**
 * Implements ButterKnife's ViewBinder for the activity, with T standing for the activity or a
 * subclass. Every lookup uses findRequiredView, so a layout without any one of these ids fails on
 * bind instead of leaving a field null.
 */
public class YouhuiJuanGoodsListactivity$$ViewBinder<T extends YouhuiJuanGoodsListactivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The first argument to castView is the view that was found, and the id and label are
        // repeated so that a failed cast can name the field.
        target.drawerLayout = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goods_dl, "field 'drawerLayout'"), R.id.youhui_goods_dl, "field 'drawerLayout'");
        target.goodlistBack = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_back, "field 'goodlistBack'"), R.id.youhui_goodlist_back, "field 'goodlistBack'");
        target.goodlistLay = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_lay, "field 'goodlistLay'"), R.id.youhui_goodlist_lay, "field 'goodlistLay'");
        target.goodlistRecycle = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_recycle, "field 'goodlistRecycle'"), R.id.youhui_goodlist_recycle, "field 'goodlistRecycle'");
        target.goodlistSech = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_sech, "field 'goodlistSech'"), R.id.youhui_goodlist_sech, "field 'goodlistSech'");
        target.goodlistSechTextview = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_sech_textview, "field 'goodlistSechTextview'"), R.id.youhui_goodlist_sech_textview, "field 'goodlistSechTextview'");
        target.goodsListHeaderRl = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodsListyouhui_header_rl, "field 'goodsListHeaderRl'"), R.id.youhui_goodsListyouhui_header_rl, "field 'goodsListHeaderRl'");
        target.headerRl = finder.castView((View) finder.findRequiredView(source, R.id.youhui_header_rl, "field 'headerRl'"), R.id.youhui_header_rl, "field 'headerRl'");
        target.noDataTv = finder.castView((View) finder.findRequiredView(source, R.id.youhui_noData_tv, "field 'noDataTv'"), R.id.youhui_noData_tv, "field 'noDataTv'");
        target.orderDefault = finder.castView((View) finder.findRequiredView(source, R.id.youhui_orderDefault, "field 'orderDefault'"), R.id.youhui_orderDefault, "field 'orderDefault'");
        target.orderFilter = finder.castView((View) finder.findRequiredView(source, R.id.youhui_orderFilter, "field 'orderFilter'"), R.id.youhui_orderFilter, "field 'orderFilter'");
        target.orderPrice = finder.castView((View) finder.findRequiredView(source, R.id.youhui_orderPrice, "field 'orderPrice'"), R.id.youhui_orderPrice, "field 'orderPrice'");
        target.orderSales = finder.castView((View) finder.findRequiredView(source, R.id.youhui_orderSales, "field 'orderSales'"), R.id.youhui_orderSales, "field 'orderSales'");
        target.recycleRefresh = finder.castView((View) finder.findRequiredView(source, R.id.youhui_goodlist_refresh, "field 'recycleRefresh'"), R.id.youhui_goodlist_refresh, "field 'recycleRefresh'");
        // The four TextViews go into one list in a fixed order: default, sales, price, filter. The
        // activity uses the list index as the tab number, both to pick the category in setFilter
        // and to decide which label turns red. Reordering these ids changes which tab selects
        // which category.
        target.orderTextList = ButterKnife.Finder.listOf((TextView) finder.findRequiredView(source, R.id.youhui_orderDefault_tv, "field 'orderTextList'"), (TextView) finder.findRequiredView(source, R.id.youhui_orderSales_tv, "field 'orderTextList'"), (TextView) finder.findRequiredView(source, R.id.youhui_orderPrice_tv, "field 'orderTextList'"), (TextView) finder.findRequiredView(source, R.id.youhui_orderFilter_tv, "field 'orderTextList'"));
    }

    @Override
    public void unbind(T target) {
        // Each field bound above, including the list, is set to null here. After unbind, any code
        // in the activity that reads these fields sees null.
        target.drawerLayout = null;
        target.goodlistBack = null;
        target.goodlistLay = null;
        target.goodlistRecycle = null;
        target.goodlistSech = null;
        target.goodlistSechTextview = null;
        target.goodsListHeaderRl = null;
        target.headerRl = null;
        target.noDataTv = null;
        target.orderDefault = null;
        target.orderFilter = null;
        target.orderPrice = null;
        target.orderSales = null;
        target.recycleRefresh = null;
        target.orderTextList = null;
    }
}
