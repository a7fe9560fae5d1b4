/*
 * Connects MobileRegisterActivity3's fields and handlers to its layout. bind finds the back
 * button, password field and title by id and stores them in the activity. It routes clicks on the
 * back button to back and clicks on the OK button to register. unbind clears the three stored
 * fields; the OK button is never stored, so it has nothing to clear.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class MobileRegisterActivity3$$ViewBinder<T extends com.melrolio.app.javashop.activity.MobileRegisterActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // A debouncing listener drops clicks that come too soon after an earlier one, so a quick
    // double tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.password_et = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'password_et'"), R.id.password_et, "field 'password_et'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'register'");
    // Debouncing matters here because each register call opens a loading dialog and sends a
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.password_et = null;
    target.title_tv = null;
  }
}
