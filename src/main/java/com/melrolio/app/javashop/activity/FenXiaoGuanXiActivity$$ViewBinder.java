/*
 * Connects a FenXiaoGuanXiActivity to its layout. bind finds each required view by id and casts it
 * into the activity's field. It also gives the back icon a debounced listener that calls
 * onViewClicked. unbind sets all six fields back to null. The finder fails if any listed id is
 * missing, so the layout must contain every id used here.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import com.synevia.sgzm.R;

public class FenXiaoGuanXiActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.FenXiaoGuanXiActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back view is kept in a local so one lookup serves both the field and the listener.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked();
            }
        });
        target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.tv_xiajinum = finder.castView(finder.findRequiredView(source, R.id.tv_fenxiaoguanxi_activity_xiajinum, "field 'tv_xiajinum'"), R.id.tv_fenxiaoguanxi_activity_xiajinum, "field 'tv_xiajinum'");
        target.tvF_shangjiname = finder.castView(finder.findRequiredView(source, R.id.tv_fenxiaoguanxi_activity_shangjiname, "field 'tvF_shangjiname'"), R.id.tv_fenxiaoguanxi_activity_shangjiname, "field 'tvF_shangjiname'");
        target.lv_list = finder.castView(finder.findRequiredView(source, R.id.lv_fenxiaoguanxi_activity_list, "field 'lv_list'"), R.id.lv_fenxiaoguanxi_activity_list, "field 'lv_list'");
        // touxiang_iv is cast to the field's CircleImageView type, so the layout view with this id
        // must be of that type or the cast fails.
        target.touxiang_iv = finder.castView(finder.findRequiredView(source, R.id.iv_fenxiaoguanxi_activity_touxiang, "field 'touxiang_iv'"), R.id.iv_fenxiaoguanxi_activity_touxiang, "field 'touxiang_iv'");
    }

    @Override
    public void unbind(T target) {
        target.back_iv = null;
        target.title_tv = null;
        target.tv_xiajinum = null;
        target.tvF_shangjiname = null;
        target.lv_list = null;
        target.touxiang_iv = null;
    }
}
