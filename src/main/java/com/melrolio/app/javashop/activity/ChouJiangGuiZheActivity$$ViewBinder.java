/*
 * Binds the back button and title of the lottery-rules screen into ChouJiangGuiZheActivity; unlike
 * the other binders here, it adds no click handlers.
 */
package com.melrolio.app.javashop.activity;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class ChouJiangGuiZheActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.ChouJiangGuiZheActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back_iv = finder.castView(finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'"), R.id.back_iv, "field 'back_iv'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Clears both bound fields when ButterKnife.unbind runs on the activity.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
  }
}
