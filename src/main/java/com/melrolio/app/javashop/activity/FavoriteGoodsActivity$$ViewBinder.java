/*
 * Wires a FavoriteGoodsActivity to its layout. bind looks up each required view by id and casts it
 * into the matching activity field. It also attaches debounced click listeners that call back()
 * for the back icon and toIndex() for the index button. unbind clears the five view fields so the
 * activity no longer holds them, while the click listeners stay on the views themselves. bind must
 * run before any code reads those fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import com.synevia.sgzm.R;

public class FavoriteGoodsActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.FavoriteGoodsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back icon is looked up once and used for both the field cast and the click listener,
        // so the description string names both uses for the failure message.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.back();
            }
        });
        target.favorite_prlv = finder.castView(finder.findRequiredView(source, R.id.favorite_lv, "field 'favorite_prlv'"), R.id.favorite_lv, "field 'favorite_prlv'");
        target.noData_ll = finder.castView(finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'"), R.id.noData_ll, "field 'noData_ll'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.lv_refresh, "field 'refreshLayout'"), R.id.lv_refresh, "field 'refreshLayout'");
        target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        // The index button has no field and is looked up only to attach the toIndex listener,
        // which is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.index_btn, "method 'toIndex'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.toIndex();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.back_iv = null;
        target.favorite_prlv = null;
        target.noData_ll = null;
        target.refreshLayout = null;
        target.title_tv = null;
    }
}
