/*
 * Connects the four annotated view fields of the checkout goods list to their views by id, sends
 * back-arrow clicks to the screen's back method, and clears those fields on unbind, so bind must
 * run before the fields are read.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class OrdergGoodsList$$ViewBinder<T extends com.melrolio.app.javashop.activity.OrdergGoodsList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so the layout must contain all four ids; the
    // text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.goods_lv, "field 'goods_lv'");
    target.goods_lv = finder.castView(view, R.id.goods_lv, "field 'goods_lv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references; listeners already set on the views stay attached.
    target.back_iv = null;
    target.goods_lv = null;
    target.right_tv = null;
    target.title_tv = null;
  }
}
