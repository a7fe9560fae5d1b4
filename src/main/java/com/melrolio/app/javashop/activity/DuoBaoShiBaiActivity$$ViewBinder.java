/*
 * Connects the failure screen's four fields to their views by id and attaches debouncing click
 * listeners: the back image calls back and the confirm text calls onViewClicked. unbind nulls the
 * same four fields so the target drops its view references.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class DuoBaoShiBaiActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.DuoBaoShiBaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // right_tv gets no listener; it is bound only so its text can be set.
    target.right_tv = finder.castView(finder.findRequiredView(source, R.id.right_tv, "field 'right_tv'"), R.id.right_tv, "field 'right_tv'");
    // The local view is reused for the second clickable view; each listener calls the captured
    // target, so reassigning the local does not affect the first listener.
    view = finder.findRequiredView(source, R.id.tv_duobaoshibai_activity_quedin, "field 'tv_quedin' and method 'onViewClicked'");
    target.tv_quedin = finder.castView(view, R.id.tv_duobaoshibai_activity_quedin, "field 'tv_quedin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.tv_quedin = null;
  }
}
