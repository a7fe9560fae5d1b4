/*
 * Connects DuoBaoGoodsActivity's annotated fields and click handlers to the views of an inflated
 * layout. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. It then adds debounced click listeners that call the
 * target's goumia, back and share. unbind clears the nine view fields again, and the click
 * listeners stay on the views.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class DuoBaoGoodsActivity$$ViewBinder<T extends DuoBaoGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws with the quoted description if the id is missing from
   * source. A layout that lacks any of these ids therefore fails at binding, before the activity
   * touches its fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_Drajifen, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.goods_Drajifen, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tab_layoutjifen, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.tab_layoutjifen, "field 'tableLayout'");
    view = finder.findRequiredView(source, R.id.pagerjifen, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pagerjifen, "field 'viewPager'");
    // The tv_jifengood_act view is both the tv_goumai field and the click target for goumia, so a
    // single lookup feeds both the cast and the listener below.
    view = finder.findRequiredView(source, R.id.tv_jifengood_act, "field 'tv_goumai' and method 'goumia'");
    target.tv_goumai = finder.castView(view, R.id.tv_jifengood_act, "field 'tv_goumai'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the buy button runs
    // goumia once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goumia();
      }
    });
    view = finder.findRequiredView(source, R.id.spinner_duobaogoods, "field 'spinner_duobaogoods'");
    target.spinner_duobaogoods = finder.castView(view, R.id.spinner_duobaogoods, "field 'spinner_duobaogoods'");
    view = finder.findRequiredView(source, R.id.tv_duobaogoodsactivity_lebi, "field 'tv_leib'");
    target.tv_leib = finder.castView(view, R.id.tv_duobaogoodsactivity_lebi, "field 'tv_leib'");
    view = finder.findRequiredView(source, R.id.lv_jifengood_act, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_jifengood_act, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rl_jifengood_act, "field 'rl_act'");
    target.rl_act = finder.castView(view, R.id.rl_jifengood_act, "field 'rl_act'");
    view = finder.findRequiredView(source, R.id.ll_duobaogoodactivity_botton, "field 'll_botton'");
    target.ll_botton = finder.castView(view, R.id.ll_duobaogoodactivity_botton, "field 'll_botton'");
    // backjifen and sharejifen are bound only for clicks, so no field is assigned and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.backjifen, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.sharejifen, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  /**
   * Only the fields are nulled. The activity's null checks on tv_leib and ll_botton rely on this
   * to skip network replies that arrive after the page is gone.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.tableLayout = null;
    target.viewPager = null;
    target.tv_goumai = null;
    target.spinner_duobaogoods = null;
    target.tv_leib = null;
    target.lv_list = null;
    target.rl_act = null;
    target.ll_botton = null;
  }
}
