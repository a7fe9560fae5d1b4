/*
 * Attaches CommentListActivity's views. The back button, found first, gets a debouncing click that
 * calls back. The title, list, refresh layout and empty view are each found by id and cast
 * straight into their fields, and unbind nulls them.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.comment_lv = finder.castView(finder.findRequiredView(source, R.id.comment_lv, "field 'comment_lv'"), R.id.comment_lv, "field 'comment_lv'");
    // refush is bound from comment_refush and noData from noData_tv, so it is the ids, not the
    // field names, that must match the layout.
    target.refush = finder.castView(finder.findRequiredView(source, R.id.comment_refush, "field 'refush'"), R.id.comment_refush, "field 'refush'");
    target.noData = finder.castView(finder.findRequiredView(source, R.id.noData_tv, "field 'noData'"), R.id.noData_tv, "field 'noData'");
  }

  /**
   * Listeners stay on the views; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.comment_lv = null;
    target.refush = null;
    target.noData = null;
  }
}
