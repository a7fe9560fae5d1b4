/*
 * Wires an EditPasswordActivity to its layout. bind looks up each required view by id in source
 * and casts it into the matching field of target. It attaches debounced click listeners that call
 * back, findPassword and changePassword, and unbind nulls the five fields again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class EditPasswordActivity$$ViewBinder<T extends EditPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow fills back_iv and also gets the back listener, so one lookup serves both.
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.oldPassword_et = finder.castView(finder.findRequiredView(source, R.id.oldPassword_et, "field 'oldPassword_et'"), R.id.oldPassword_et, "field 'oldPassword_et'");
    target.password_et = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'password_et'"), R.id.password_et, "field 'password_et'");
    target.rePassword_et = finder.castView(finder.findRequiredView(source, R.id.rePassword_et, "field 'rePassword_et'"), R.id.rePassword_et, "field 'rePassword_et'");
    // findpass_tv and ok_btn are bound only for their clicks; no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.findpass_tv, "method 'findPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.findPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'changePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.oldPassword_et = null;
    target.password_et = null;
    target.rePassword_et = null;
  }
}
