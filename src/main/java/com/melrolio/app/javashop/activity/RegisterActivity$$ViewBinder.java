/*
 * Binds the registration screen's views into the target. The back image and four other views are
 * looked up as required views, cast and stored in fields. The back image and the register button
 * also get debouncing click listeners that call the activity's back and register methods. The
 * register button is looked up only for its listener and is kept in no field, so unbind, which
 * nulls the five fields, has nothing to clear for it. A missing id raises an error naming the
 * field or the method.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.rePassword_et, "field 'rePassword_et'");
    target.rePassword_et = finder.castView(view, R.id.rePassword_et, "field 'rePassword_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.username_et, "field 'username_et'");
    target.username_et = finder.castView(view, R.id.username_et, "field 'username_et'");
    // The description names only the method, since this id has no matching field.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.register();
        }
      });
  }

  /**
   * Clears the five stored view fields.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.password_et = null;
    target.rePassword_et = null;
    target.title_tv = null;
    target.username_et = null;
  }
}
