/*
 * Binds JiFenActivity's view fields to their layout ids and attaches its click handling, looking
 * up each required view through ButterKnife's Finder and casting it to the field's type. Three
 * views share the single onViewClicked handler: the back area, the rl_yue area, and a text view
 * that has no field. That handler receives the clicked view and picks its action by the view's id.
 * unbind clears every field that bind set and leaves the click listeners on the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyGridView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.synevia.sgzm.R;

public class JiFenActivity$$ViewBinder<T extends JiFenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tv_jifen = finder.castView(finder.findRequiredView(source, R.id.tv_jifen_activity_jifen, "field 'tv_jifen'"), R.id.tv_jifen_activity_jifen, "field 'tv_jifen'");
    target.lvJifenActivityList = finder.castView(finder.findRequiredView(source, R.id.lv_jifen_activity_list, "field 'lvJifenActivityList'"), R.id.lv_jifen_activity_list, "field 'lvJifenActivityList'");
    // The back area is both a field and a click source, so one lookup serves both, and the error
    // description mentions each use.
    view = finder.findRequiredView(source, R.id.rl_jifen_activity_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, R.id.rl_jifen_activity_back, "field 'rl_back'");
    // Each listener passes the tapped view p0 through unchanged, because onViewClicked switches on
    // that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_yue area follows the same pattern as the back area, with one lookup serving both the
    // field and the shared click handler.
    view = finder.findRequiredView(source, R.id.rl_jifen_activity_yue, "field 'rl_yue' and method 'onViewClicked'");
    target.rl_yue = finder.castView(view, R.id.rl_jifen_activity_yue, "field 'rl_yue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scl = finder.castView(finder.findRequiredView(source, R.id.scl_jifen_activity, "field 'scl'"), R.id.scl_jifen_activity, "field 'scl'");
    target.iv_ack = finder.castView(finder.findRequiredView(source, R.id.iv_jifen_activity_back, "field 'iv_ack'"), R.id.iv_jifen_activity_back, "field 'iv_ack'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_jifen_activity_title, "field 'tv_title'"), R.id.tv_jifen_activity_title, "field 'tv_title'");
    target.tv_qiehuayue = finder.castView(finder.findRequiredView(source, R.id.tv_jifen_activity_qiehuayue, "field 'tv_qiehuayue'"), R.id.tv_jifen_activity_qiehuayue, "field 'tv_qiehuayue'");
    target.rl_title = finder.castView(finder.findRequiredView(source, R.id.rl_jifen_activity_title, "field 'rl_title'"), R.id.rl_jifen_activity_title, "field 'rl_title'");
    // jifen_view and line_view are declared as plain View, so the found view is assigned without a
    // cast.
    target.jifen_view = finder.findRequiredView(source, R.id.jifen_activity_view, "field 'jifen_view'");
    target.line_view = finder.findRequiredView(source, R.id.view_jifen_activity_line, "field 'line_view'");
    // This text view is only a click target; the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.tv_jifen_activity_qiehuayueshangcheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all eleven fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.tv_jifen = null;
    target.lvJifenActivityList = null;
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
