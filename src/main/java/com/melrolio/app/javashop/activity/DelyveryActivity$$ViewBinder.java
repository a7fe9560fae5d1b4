/*
 * Connects the views of DelyveryActivity's layout to its fields and sends back-button taps to
 * back(). bind reads the views from source, and unbind clears the same five fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class DelyveryActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.DelyveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no back_iv. The same
    // View is then cast into the field and given the click listener, so both refer to one widget.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap calls back() once
    // rather than finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    // Here the find and the cast are nested in one call because this view needs no listener. Each
    // field type must match the widget in the layout, or castView fails.
    target.express_lv = finder.castView(finder.findRequiredView(source, R.id.express_lv, "field 'express_lv'"), R.id.express_lv, "field 'express_lv'");
    target.noData_tv = finder.castView(finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'"), R.id.noData_tv, "field 'noData_tv'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.express_lv = null;
    target.noData_tv = null;
    target.refreshLayout = null;
    target.title_tv = null;
  }
}
