/*
 * Connects LuckyActivity's fields and click handlers to its layout for ButterKnife. bind looks up
 * each view by id in source through the finder, casts it to the type of the matching target field
 * and stores it. Clickable views also get a debouncing listener that forwards the click to
 * target.onViewClicked for the nine cards, or to target.onViewClicked1 for every other button.
 * unbind clears the same twenty-five fields so the activity stops holding its views; the listeners
 * set in bind stay attached to the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import com.synevia.sgzm.R;

public class LuckyActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.LuckyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Must run once the target's layout exists. Every lookup uses findRequiredView, which stops
   * binding with an error built from the description string when no view carries the id. The
   * blocks do not depend on each other's order; they only share the local view variable.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reassigned for every id, and the cast and the listener call that follow it use the view just
    // found.
    View view;
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.iv_luckactivity_1, "field 'iv_1' and method 'onViewClicked'");
    // castView casts to ImageView because iv_1 is declared as one; a view of another class under
    // this id makes binding fail instead of storing it.
    target.iv_1 = finder.castView(view, R.id.iv_luckactivity_1, "field 'iv_1'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // processed the previous debounced click, then calls doClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // All nine card listeners pass the clicked view to the same handler, and onViewClicked
          // tells the cards apart by view id.
          target.onViewClicked(p0);
        }
      });
    // Cards 2 to 9 repeat the same three steps, each with its own id and field.
    view = finder.findRequiredView(source, R.id.iv_luckactivity_2, "field 'iv_2' and method 'onViewClicked'");
    target.iv_2 = finder.castView(view, R.id.iv_luckactivity_2, "field 'iv_2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_3, "field 'iv_3' and method 'onViewClicked'");
    target.iv_3 = finder.castView(view, R.id.iv_luckactivity_3, "field 'iv_3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_4, "field 'iv_4' and method 'onViewClicked'");
    target.iv_4 = finder.castView(view, R.id.iv_luckactivity_4, "field 'iv_4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_5, "field 'iv_5' and method 'onViewClicked'");
    target.iv_5 = finder.castView(view, R.id.iv_luckactivity_5, "field 'iv_5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_6, "field 'iv_6' and method 'onViewClicked'");
    target.iv_6 = finder.castView(view, R.id.iv_luckactivity_6, "field 'iv_6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_7, "field 'iv_7' and method 'onViewClicked'");
    target.iv_7 = finder.castView(view, R.id.iv_luckactivity_7, "field 'iv_7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_8, "field 'iv_8' and method 'onViewClicked'");
    target.iv_8 = finder.castView(view, R.id.iv_luckactivity_8, "field 'iv_8'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_9, "field 'iv_9' and method 'onViewClicked'");
    target.iv_9 = finder.castView(view, R.id.iv_luckactivity_9, "field 'iv_9'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // rl_gain is cast to TextView to match its field. From here on, every clickable view shares
    // onViewClicked1, which switches on the view id.
    view = finder.findRequiredView(source, R.id.rl_luckactivity_again, "field 'rl_gain' and method 'onViewClicked1'");
    target.rl_gain = finder.castView(view, R.id.rl_luckactivity_again, "field 'rl_gain'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    // rl_jieguo gets no listener; the activity only changes its visibility and starts an animation
    // on it.
    view = finder.findRequiredView(source, R.id.rl_luckactivity_jieguo, "field 'rl_jieguo'");
    target.rl_jieguo = finder.castView(view, R.id.rl_luckactivity_jieguo, "field 'rl_jieguo'");
    // Because rl_jieguobeij has a click listener it is clickable, so touches on it are consumed
    // instead of reaching the views behind it.
    view = finder.findRequiredView(source, R.id.rl_luckactivity_jieguobeij, "field 'rl_jieguobeij' and method 'onViewClicked1'");
    target.rl_jieguobeij = finder.castView(view, R.id.rl_luckactivity_jieguobeij, "field 'rl_jieguobeij'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_back, "field 'iv_back' and method 'onViewClicked1'");
    target.iv_back = finder.castView(view, R.id.iv_luckactivity_back, "field 'iv_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_luckactivity_dissmiss, "field 'iv_dissmiss' and method 'onViewClicked1'");
    target.iv_dissmiss = finder.castView(view, R.id.iv_luckactivity_dissmiss, "field 'iv_dissmiss'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    // iv_zhongjiang is only stored; the activity loads the won award's image into it.
    view = finder.findRequiredView(source, R.id.iv_luckactivity_zhognjiang, "field 'iv_zhongjiang'");
    target.iv_zhongjiang = finder.castView(view, R.id.iv_luckactivity_zhognjiang, "field 'iv_zhongjiang'");
    view = finder.findRequiredView(source, R.id.rl_luckactivity_weilignqu, "field 'rl_weilingqu' and method 'onViewClicked1'");
    target.rl_weilingqu = finder.castView(view, R.id.rl_luckactivity_weilignqu, "field 'rl_weilingqu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_luckactivity_weilignqugo, "field 'tv_weilingqu' and method 'onViewClicked1'");
    target.tv_weilingqu = finder.castView(view, R.id.tv_luckactivity_weilignqugo, "field 'tv_weilingqu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    // rl_jifen and tv_jifen are stored without listeners; only the two text views after them
    // forward clicks.
    view = finder.findRequiredView(source, R.id.rl_luckactivity_jifen, "field 'rl_jifen'");
    target.rl_jifen = finder.castView(view, R.id.rl_luckactivity_jifen, "field 'rl_jifen'");
    view = finder.findRequiredView(source, R.id.tv_luckactivity_jifenmessage, "field 'tv_jifen'");
    target.tv_jifen = finder.castView(view, R.id.tv_luckactivity_jifenmessage, "field 'tv_jifen'");
    view = finder.findRequiredView(source, R.id.tv_luckactivity_jifen, "field 'tv_jifenok' and method 'onViewClicked1'");
    target.tv_jifenok = finder.castView(view, R.id.tv_luckactivity_jifen, "field 'tv_jifenok'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_luckactivity_jifenquxiao, "field 'tv_jifenno' and method 'onViewClicked1'");
    target.tv_jifenno = finder.castView(view, R.id.tv_luckactivity_jifenquxiao, "field 'tv_jifenno'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_luckactivity_cishu, "field 'tv_cishu'");
    target.tv_cishu = finder.castView(view, R.id.tv_luckactivity_cishu, "field 'tv_cishu'");
    view = finder.findRequiredView(source, R.id.tv_luckactivity_zongjifen, "field 'tv_zongjifen'");
    target.tv_zongjifen = finder.castView(view, R.id.tv_luckactivity_zongjifen, "field 'tv_zongjifen'");
    // Cast to RecyclerView to match lv_list; the activity attaches the adapter and layout manager
    // only after its list data arrives.
    view = finder.findRequiredView(source, R.id.lv_luckactivity_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_luckactivity_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.tv_luckactivity_zhognjiang, "field 'tv_jianping'");
    target.tv_jianping = finder.castView(view, R.id.tv_luckactivity_zhognjiang, "field 'tv_jianping'");
    // This id gets a listener but no field, so its description names only the method and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_luckactivity_guize, "method 'onViewClicked1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
  }

  /**
   * Nulls the fields that bind assigned, in the same order. After this the activity's handlers
   * would read null if they used those fields.
   */
  @Override
  public void unbind(T target) {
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
