/*
 * Binds the step-three screen. back_iv, password_et and title_tv are looked up and stored, back_iv
 * calls back(), and ok_btn gets a debounced listener that calls changePassword() with no field
 * kept for it. unbind nulls those three fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class FindPasswordActivity3$$ViewBinder<T extends com.melrolio.app.javashop.activity.FindPasswordActivity3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.password_et = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'password_et'"), R.id.password_et, "field 'password_et'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // ok_btn must still be present in the layout even though it is never stored, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'changePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.password_et = null;
    target.title_tv = null;
  }
}
