/*
 * Binds CaiWuZhongXinActivity's fields to the views of its layout. Clicks on three rows (rl_back,
 * rl_yue and the rl_caiwuzhongxin_activity_mingxi row) are routed to the activity's single
 * onViewClicked handler, which tells them apart by view id. Each lookup fails with an exception if
 * its id is missing, so this must run after the activity's layout is set. unbind clears every
 * field that bind sets.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyListView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.synevia.sgzm.R;

public class CaiWuZhongXinActivity$$ViewBinder<T extends CaiWuZhongXinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {


        target.tv_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_caiwuzhongxin_activity_caiwuzhongxin, "field 'tv_money'"), R.id.tv_caiwuzhongxin_activity_caiwuzhongxin, "field 'tv_money'");
        target.lv_list = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_caiwuzhongxin_activity_list, "field 'lv_list'"), R.id.lv_caiwuzhongxin_activity_list, "field 'lv_list'");
        View view1;
        // The back and rl_yue rows are kept in locals so that the same view both fills a field and
        // gets the listener. Each listener passes the clicked view on, so onViewClicked can switch
        // on its id.
        view1 = (View) finder.findRequiredView(source, R.id.rl_caiwuzhongxin_activity_back, "field 'rl_back' and method 'onViewClicked'");
        target.rl_back = (RelativeLayout) finder.castView(view1, R.id.rl_caiwuzhongxin_activity_back, "field 'rl_back'");
        // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
        // double tap does not act twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view2;
        view2 = (View) finder.findRequiredView(source, R.id.rl_caiwuzhongxin_activity_yue, "field 'rl_yue' and method 'onViewClicked'");
        target.rl_yue = (RelativeLayout) finder.castView(view2, R.id.rl_caiwuzhongxin_activity_yue, "field 'rl_yue'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.scl = (MyScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scl_caiwuzhongxin_activity, "field 'scl'"), R.id.scl_caiwuzhongxin_activity, "field 'scl'");
        target.iv_ack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_caiwuzhongxin_activity_back, "field 'iv_ack'"), R.id.iv_caiwuzhongxin_activity_back, "field 'iv_ack'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_caiwuzhongxin_activity_title, "field 'tv_title'"), R.id.tv_caiwuzhongxin_activity_title, "field 'tv_title'");
        target.tv_qiehuayue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_caiwuzhongxin_activity_qiehuayue, "field 'tv_qiehuayue'"), R.id.tv_caiwuzhongxin_activity_qiehuayue, "field 'tv_qiehuayue'");
        target.rl_title = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_caiwuzhongxin_activity_title, "field 'rl_title'"), R.id.rl_caiwuzhongxin_activity_title, "field 'rl_title'");
        // jifen_view and line_view are plain View and are stored without a cast; the activity
        // later reads jifen_view's position to size the title fade.
        target.jifen_view = (View) finder.findRequiredView(source, R.id.caiwuzhongxin_activity_view, "field 'jifen_view'");
        target.line_view = (View) finder.findRequiredView(source, R.id.view_caiwuzhongxin_activity_line, "field 'line_view'");

        // The mingxi row is only a click target with no field, so it is looked up for its listener
        // alone, and unbind has nothing to clear for it.
        View view3 = (View) finder.findRequiredView(source, R.id.rl_caiwuzhongxin_activity_mingxi, "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


    }

    @Override
    public void unbind(T target) {
        // Each field filled in bind is cleared here so that the activity stops holding its views
        // after unbind.
        target.tv_money = null;
        target.lv_list = null;
        target.rl_back = null;
        target.rl_yue = null;
        target.scl = null;
        target.iv_ack = null;
        target.tv_title = null;
        target.tv_qiehuayue = null;
        target.rl_title = null;
        target.jifen_view = null;
        target.line_view = null;
    }


}
