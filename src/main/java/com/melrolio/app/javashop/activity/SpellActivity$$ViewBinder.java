/*
 * Connects SpellActivity to its layout. bind looks up the back arrow, title, grid and refresh
 * layout by id, failing if any is missing, and casts each into target's field. It makes the back
 * arrow call onViewClicked through a debounced listener, and unbind clears the same four fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SpellActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.SpellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.gv_speall = finder.castView(finder.findRequiredView(source, R.id.gv_speallactivity, "field 'gv_speall'"), R.id.gv_speallactivity, "field 'gv_speall'");
    target.refush = finder.castView(finder.findRequiredView(source, R.id.speallactivity_refush, "field 'refush'"), R.id.speallactivity_refush, "field 'refush'");
  }

  /**
   * After unbind the fields are null, so the activity must not touch them past that point.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.gv_speall = null;
    target.refush = null;
  }
}
