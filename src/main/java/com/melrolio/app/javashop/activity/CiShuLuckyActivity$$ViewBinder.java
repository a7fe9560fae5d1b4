/*
 * Wires CiShuLuckyActivity's fields and click handlers to the views of its layout. bind looks up
 * each id through finder and casts the view into the matching activity field. For clickable ids it
 * also attaches a debouncing listener, which forwards to onViewClicked for the nine grid cells and
 * to onViewClicked1 for the other buttons. unbind sets the same twenty-five fields back to null,
 * so it only has an effect after bind has filled them.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * Assigns the activity's package-private fields directly, so it has to stay in the same package as
 * the activity.
 */
public class CiShuLuckyActivity$$ViewBinder<T extends CiShuLuckyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from source, and castView throws if the view is
   * not of the field's type; both put the description string in the message. A layout change that
   * drops or retypes any id here therefore fails as soon as bind runs, not later on a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused: each block looks it up, assigns the field and attaches the
    // listener before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_1, "field 'iv_1' and method 'onViewClicked'");
    target.iv_1 = finder.castView(view, R.id.iv_cishuluckactivity_1, "field 'iv_1'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable it
    // posts to the main thread has run, so a fast double tap on a cell reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_2, "field 'iv_2' and method 'onViewClicked'");
    target.iv_2 = finder.castView(view, R.id.iv_cishuluckactivity_2, "field 'iv_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_3, "field 'iv_3' and method 'onViewClicked'");
    target.iv_3 = finder.castView(view, R.id.iv_cishuluckactivity_3, "field 'iv_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_4, "field 'iv_4' and method 'onViewClicked'");
    target.iv_4 = finder.castView(view, R.id.iv_cishuluckactivity_4, "field 'iv_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_5, "field 'iv_5' and method 'onViewClicked'");
    target.iv_5 = finder.castView(view, R.id.iv_cishuluckactivity_5, "field 'iv_5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_6, "field 'iv_6' and method 'onViewClicked'");
    target.iv_6 = finder.castView(view, R.id.iv_cishuluckactivity_6, "field 'iv_6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_7, "field 'iv_7' and method 'onViewClicked'");
    target.iv_7 = finder.castView(view, R.id.iv_cishuluckactivity_7, "field 'iv_7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_8, "field 'iv_8' and method 'onViewClicked'");
    target.iv_8 = finder.castView(view, R.id.iv_cishuluckactivity_8, "field 'iv_8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cell 9 closes the group of nine ids routed to onViewClicked; that method tells the cells
    // apart only by the clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_9, "field 'iv_9' and method 'onViewClicked'");
    target.iv_9 = finder.castView(view, R.id.iv_cishuluckactivity_9, "field 'iv_9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every clickable id goes to onViewClicked1. The description names the field, so
    // a missing view is reported under the field name rl_gain.
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_again, "field 'rl_gain' and method 'onViewClicked1'");
    target.rl_gain = finder.castView(view, R.id.rl_cishuluckactivity_again, "field 'rl_gain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // rl_jieguo gets a field but no listener; the activity only changes its visibility and starts
    // animations on it.
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_jieguo, "field 'rl_jieguo'");
    target.rl_jieguo = finder.castView(view, R.id.rl_cishuluckactivity_jieguo, "field 'rl_jieguo'");
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_jieguobeij, "field 'rl_jieguobeij' and method 'onViewClicked1'");
    target.rl_jieguobeij = finder.castView(view, R.id.rl_cishuluckactivity_jieguobeij, "field 'rl_jieguobeij'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_back, "field 'iv_back' and method 'onViewClicked1'");
    target.iv_back = finder.castView(view, R.id.iv_cishuluckactivity_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // This id is wired to onViewClicked1, but that method's switch has no case for it, so its
    // clicks end in the default branch.
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_dissmiss, "field 'iv_dissmiss' and method 'onViewClicked1'");
    target.iv_dissmiss = finder.castView(view, R.id.iv_cishuluckactivity_dissmiss, "field 'iv_dissmiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // No listener: the activity only loads the won prize's image into this view.
    view = finder.findRequiredView(source, R.id.iv_cishuluckactivity_zhognjiang, "field 'iv_zhongjiang'");
    target.iv_zhongjiang = finder.castView(view, R.id.iv_cishuluckactivity_zhognjiang, "field 'iv_zhongjiang'");
    // rl_weilingqu also lands in onViewClicked1's default branch; of this pair, only tv_weilingqu
    // in the next block opens the claim screen.
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_weilignqu, "field 'rl_weilingqu' and method 'onViewClicked1'");
    target.rl_weilingqu = finder.castView(view, R.id.rl_cishuluckactivity_weilignqu, "field 'rl_weilingqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_weilignqugo, "field 'tv_weilingqu' and method 'onViewClicked1'");
    target.tv_weilingqu = finder.castView(view, R.id.tv_cishuluckactivity_weilignqugo, "field 'tv_weilingqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // rl_jifen and tv_jifen are reference-only; the two text views bound after them carry the
    // listeners that hide rl_jifen.
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_jifen, "field 'rl_jifen'");
    target.rl_jifen = finder.castView(view, R.id.rl_cishuluckactivity_jifen, "field 'rl_jifen'");
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_jifenmessage, "field 'tv_jifen'");
    target.tv_jifen = finder.castView(view, R.id.tv_cishuluckactivity_jifenmessage, "field 'tv_jifen'");
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_jifen, "field 'tv_jifenok' and method 'onViewClicked1'");
    target.tv_jifenok = finder.castView(view, R.id.tv_cishuluckactivity_jifen, "field 'tv_jifenok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_jifenquxiao, "field 'tv_jifenno' and method 'onViewClicked1'");
    target.tv_jifenno = finder.castView(view, R.id.tv_cishuluckactivity_jifenquxiao, "field 'tv_jifenno'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // The last four fields are reference-only; the list gets its layout manager and adapter from
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_cishu, "field 'tv_cishu'");
    target.tv_cishu = finder.castView(view, R.id.tv_cishuluckactivity_cishu, "field 'tv_cishu'");
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_zongjifen, "field 'tv_zongjifen'");
    target.tv_zongjifen = finder.castView(view, R.id.tv_cishuluckactivity_zongjifen, "field 'tv_zongjifen'");
    view = finder.findRequiredView(source, R.id.lv_cishuluckactivity_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_cishuluckactivity_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.tv_cishuluckactivity_zhognjiang, "field 'tv_jianping'");
    target.tv_jianping = finder.castView(view, R.id.tv_cishuluckactivity_zhognjiang, "field 'tv_jianping'");
    // The rules view gets a listener but no field, which is why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.rl_cishuluckactivity_guize, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  /**
   * Clears the twenty-five fields in declaration order so the activity stops referencing the
   * views; listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.iv_8 = null;
    target.iv_9 = null;
    target.rl_gain = null;
    target.rl_jieguo = null;
    target.rl_jieguobeij = null;
    target.iv_back = null;
    target.iv_dissmiss = null;
    target.iv_zhongjiang = null;
    target.rl_weilingqu = null;
    target.tv_weilingqu = null;
    target.rl_jifen = null;
    target.tv_jifen = null;
    target.tv_jifenok = null;
    target.tv_jifenno = null;
    target.tv_cishu = null;
    target.tv_zongjifen = null;
    target.lv_list = null;
    target.tv_jianping = null;
  }
}
