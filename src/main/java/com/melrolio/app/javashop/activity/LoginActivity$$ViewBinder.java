/*
 * Connects LoginActivity's view fields and click handlers to the views of the inflated layout,
 * then clears those fields again. bind looks up each required view by id, casts it to the field's
 * type and stores it on the target. For clickable views it attaches a DebouncingOnClickListener
 * that calls the matching activity method. unbind nulls the same fields, and it runs when
 * LoginActivity.onDestroy calls ButterKnife.unbind.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * T is any LoginActivity subtype, and this binder writes the target's package-private fields and
 * calls its handlers directly, so it must stay in the activity's package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener. The description names both uses, so a
    // missing-view error says which field and method needed the view.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.findpass_tv, "field 'findpass_tv' and method 'findpass'");
    target.findpass_tv = finder.castView(view, R.id.findpass_tv, "field 'findpass_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.findpass();
      }
    });
    // Only the field is bound here. The click listener for inputtype is attached later by
    // LoginActivity.initDatas.
    target.inputtype = finder.castView(finder.findRequiredView(source, R.id.password_inputtype, "field 'inputtype'"), R.id.password_inputtype, "field 'inputtype'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'login'");
    target.login_btn = finder.castView(view, R.id.login_btn, "field 'login_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    target.password_et = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'password_et'"), R.id.password_et, "field 'password_et'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.username_et = finder.castView(finder.findRequiredView(source, R.id.username_et, "field 'username_et'"), R.id.username_et, "field 'username_et'");
    // The field cb_jizhu is bound to the id cb_register_xieyi. The field name and the id differ,
    // so renaming either one must update this line.
    target.cb_jizhu = finder.castView(finder.findRequiredView(source, R.id.cb_register_xieyi, "field 'cb_jizhu'"), R.id.cb_register_xieyi, "field 'cb_jizhu'");
    // register_tv gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.register_tv, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on their views. After this runs, any
   * use of these fields would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.findpass_tv = null;
    target.inputtype = null;
    target.login_btn = null;
    target.password_et = null;
    target.title_tv = null;
    target.username_et = null;
    target.cb_jizhu = null;
  }
}
