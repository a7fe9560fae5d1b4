/*
 * Connects the four views of DuoBaoActivity's layout to its fields and sends back-button taps to
 * back(). unbind clears the same four fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyListView;
import com.synevia.sgzm.R;

public class DuoBaoActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.DuoBaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener. The description is what
    // findRequiredView reports if the view is missing.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener drops rapid repeat taps before they reach back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.right_tv = finder.castView(finder.findRequiredView(source, R.id.right_tv, "field 'right_tv'"), R.id.right_tv, "field 'right_tv'");
    // lv_list must be a MyListView in the layout, since castView converts to the field's declared
    // type.
    target.lv_list = finder.castView(finder.findRequiredView(source, R.id.lv_duobaoactivity_list, "field 'lv_list'"), R.id.lv_duobaoactivity_list, "field 'lv_list'");
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.lv_list = null;
  }
}
