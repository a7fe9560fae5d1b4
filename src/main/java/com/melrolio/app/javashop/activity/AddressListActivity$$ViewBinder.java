/*
 * Connects the address list layout to AddressListActivity. Four views are found by id and cast
 * into its fields, and the back and add buttons call back and add through debouncing listeners.
 * unbind clears only the fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * Binds the address list's views and its back and add clicks onto AddressListActivity, in the form
 * of the generated binders (annotation processing is off).
 */
public class AddressListActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.AddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the field if the layout lacks this id, so the
    // layout and the fields must change together.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.address_lv, "field 'address_lv'");
    target.address_lv = finder.castView(view, R.id.address_lv, "field 'address_lv'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'");
    target.noData_ll = finder.castView(view, R.id.noData_ll, "field 'noData_ll'");
    // add_btn has no field; it is looked up only so the click can be attached to it.
    view = finder.findRequiredView(source, R.id.add_btn, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay attached to the views; only the activity's references are dropped.
    target.back_iv = null;
    target.title_tv = null;
    target.address_lv = null;
    target.noData_ll = null;
  }
}
