/*
 * Connects the four annotated view fields of the order coupon screen to their views by id, sends
 * clicks on the back arrow to the screen's back method, and clears those fields again on unbind,
 * so bind must run before any of the fields is used.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class OrderBonusActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.OrderBonusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four ids; the
    // text argument names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a fast double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.bonus_lv, "field 'bonus_lv'");
    target.bonus_lv = finder.castView(view, R.id.bonus_lv, "field 'bonus_lv'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'");
    target.noData_ll = finder.castView(view, R.id.noData_ll, "field 'noData_ll'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the view itself.
    target.back_iv = null;
    target.bonus_lv = null;
    target.noData_ll = null;
    target.title_tv = null;
  }
}
