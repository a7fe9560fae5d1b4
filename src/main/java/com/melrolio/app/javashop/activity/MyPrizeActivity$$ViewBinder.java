/*
 * Connects a MyPrizeActivity to its layout. bind looks up the back button, title text and list
 * view by resource id and stores each in the activity's matching field. Back-button taps are
 * routed to onViewClicked. unbind clears the same three fields so the activity no longer holds the
 * views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class MyPrizeActivity$$ViewBinder<T extends MyPrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method so that failure says what was missing.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.lv_myprize_activity_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_myprize_activity_list, "field 'lv_list'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; a field added to bind needs a matching line here.
    target.back_iv = null;
    target.title_tv = null;
    target.lv_list = null;
  }
}
