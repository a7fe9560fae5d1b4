/*
 * Connects DuoBaoChengGongActivity's layout to its fields and wires two taps: back_iv calls back()
 * and the confirm text calls onViewClicked(). unbind clears all five bound fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;

public class DuoBaoChengGongActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.DuoBaoChengGongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused; each clickable widget is found once and then both cast into its
    // field and given a listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener drops rapid repeat taps, so back() runs once per burst.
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
    // gv_list must be a MyGridView in the layout, because castView converts to the field's
    // declared type.
    target.gv_list = finder.castView(finder.findRequiredView(source, R.id.gv_duobaocyhenggongactivity_list, "field 'gv_list'"), R.id.gv_duobaocyhenggongactivity_list, "field 'gv_list'");
    // The quoted description names both the field and the method. findRequiredView reports it if
    // the confirm view is missing.
    view = finder.findRequiredView(source, R.id.tv_duobaochenggong_activity_quedin, "field 'tv_quedin' and method 'onViewClicked'");
    target.tv_quedin = finder.castView(view, R.id.tv_duobaochenggong_activity_quedin, "field 'tv_quedin'");
    // A tap on the confirm text reaches onViewClicked() through the same debounced dispatch as the
    // back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.gv_list = null;
    target.tv_quedin = null;
  }
}
