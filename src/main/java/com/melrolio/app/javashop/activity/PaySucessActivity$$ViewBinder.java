/*
 * Binds the payment-success activity's views to its fields and click handlers, and clears those
 * fields again on unbind. bind looks each view up by resource id in source, casts it into the
 * matching field of target and, for clickable views, installs a listener that forwards to one of
 * target's handlers. The nine grid cards go to onViewClicked(View), the again, choujiang, guize
 * and the two jifen views to onViewClicked1(View), iv_choujiang to the no-argument onViewClicked,
 * and back_iv to back. unbind is meant to follow bind; it sets all 22 bound fields to null but
 * leaves the listeners on the views.
 */
package com.melrolio.app.javashop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class PaySucessActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.PaySucessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another against source. findRequiredView fails with the given
   * description when an id is absent, so every one of these ids must exist in the layout being
   * bound.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and handler only so that a failed lookup or cast produces a
    // readable error.
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_1, "field 'iv_1' and method 'onViewClicked'");
    target.iv_1 = finder.castView(view, R.id.iv_paysucess_activity_1, "field 'iv_1'");
    // Each listener is ButterKnife's DebouncingOnClickListener, which filters repeated rapid
    // clicks. It captures the final target and forwards the clicked view, so one handler can tell
    // the cards apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Cards 2 to 9 repeat the pattern of card 1: same kind of field, same onViewClicked(View)
    // handler.
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_2, "field 'iv_2' and method 'onViewClicked'");
    target.iv_2 = finder.castView(view, R.id.iv_paysucess_activity_2, "field 'iv_2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_3, "field 'iv_3' and method 'onViewClicked'");
    target.iv_3 = finder.castView(view, R.id.iv_paysucess_activity_3, "field 'iv_3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_4, "field 'iv_4' and method 'onViewClicked'");
    target.iv_4 = finder.castView(view, R.id.iv_paysucess_activity_4, "field 'iv_4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_5, "field 'iv_5' and method 'onViewClicked'");
    target.iv_5 = finder.castView(view, R.id.iv_paysucess_activity_5, "field 'iv_5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_6, "field 'iv_6' and method 'onViewClicked'");
    target.iv_6 = finder.castView(view, R.id.iv_paysucess_activity_6, "field 'iv_6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_7, "field 'iv_7' and method 'onViewClicked'");
    target.iv_7 = finder.castView(view, R.id.iv_paysucess_activity_7, "field 'iv_7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_8, "field 'iv_8' and method 'onViewClicked'");
    target.iv_8 = finder.castView(view, R.id.iv_paysucess_activity_8, "field 'iv_8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_9, "field 'iv_9' and method 'onViewClicked'");
    target.iv_9 = finder.castView(view, R.id.iv_paysucess_activity_9, "field 'iv_9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // From here some views get a field only and no click listener: these are shown, hidden or
    // filled by the activity rather than tapped.
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_jieguo, "field 'rl_jieguo'");
    target.rl_jieguo = finder.castView(view, R.id.rl_paysucess_activity_jieguo, "field 'rl_jieguo'");
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_jieguobeij, "field 'rl_jieguobeij'");
    target.rl_jieguobeij = finder.castView(view, R.id.rl_paysucess_activity_jieguobeij, "field 'rl_jieguobeij'");
    // The again view is cast into the TextView field rl_gain, so castView fails if the layout
    // gives that id another view type.
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_again, "field 'rl_gain' and method 'onViewClicked1'");
    target.rl_gain = finder.castView(view, R.id.rl_paysucess_activity_again, "field 'rl_gain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_jifen, "field 'rl_jifen'");
    target.rl_jifen = finder.castView(view, R.id.rl_paysucess_activity_jifen, "field 'rl_jifen'");
    view = finder.findRequiredView(source, R.id.tv_paysucess_activity_zhognjiang, "field 'tv_jianping'");
    target.tv_jianping = finder.castView(view, R.id.tv_paysucess_activity_zhognjiang, "field 'tv_jianping'");
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_zhognjiang, "field 'iv_zhongjiang'");
    target.iv_zhongjiang = finder.castView(view, R.id.iv_paysucess_activity_zhognjiang, "field 'iv_zhongjiang'");
    // The choujiang panel shares onViewClicked1 with the again button; the handler switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_choujiang, "field 'rl_choujiang' and method 'onViewClicked1'");
    target.rl_choujiang = finder.castView(view, R.id.rl_paysucess_activity_choujiang, "field 'rl_choujiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_paysucess_activity_cishu, "field 'tv_cishu'");
    target.tv_cishu = finder.castView(view, R.id.tv_paysucess_activity_cishu, "field 'tv_cishu'");
    // Unlike the nine cards, this listener calls the no-argument onViewClicked and drops the
    // clicked view.
    view = finder.findRequiredView(source, R.id.iv_paysucess_activity_choujiang, "field 'iv_choujiang' and method 'onViewClicked'");
    target.iv_choujiang = finder.castView(view, R.id.iv_paysucess_activity_choujiang, "field 'iv_choujiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_paysucess_activity_zongcishu, "field 'tv_zongcishu'");
    target.tv_zongcishu = finder.castView(view, R.id.tv_paysucess_activity_zongcishu, "field 'tv_zongcishu'");
    view = finder.findRequiredView(source, R.id.lv_paysucess_activity_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_paysucess_activity_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // back_iv forwards to back() without passing the view.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    // The last three ids get a listener only; no field holds them, so unbind has nothing of theirs
    // to clear.
    view = finder.findRequiredView(source, R.id.rl_paysucess_activity_guize, "method 'onViewClicked1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_paysucess_activity_jifenquxiao, "method 'onViewClicked1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_paysucess_activity_jifen, "method 'onViewClicked1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked1(p0);
        }
      });
  }

  /**
   * Nulls the 22 fields in the same order bind set them, so the activity stops holding references
   * to the bound views.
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
    target.rl_jieguo = null;
    target.rl_jieguobeij = null;
    target.rl_gain = null;
    target.rl_jifen = null;
    target.tv_jianping = null;
    target.iv_zhongjiang = null;
    target.rl_choujiang = null;
    target.tv_cishu = null;
    target.iv_choujiang = null;
    target.tv_zongcishu = null;
    target.lv_list = null;
    target.title_tv = null;
    target.back_iv = null;
  }
}
