/*
 * Finds the back icon, title text and bank list view by id in the source view and assigns them to
 * the activity's fields, sending back icon clicks to the activity's onViewClicked. bind has to run
 * before the activity touches those fields. unbind nulls the same three fields so the activity
 * stops holding the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class YingHangListActivity$$ViewBinder<T extends YingHangListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain back_iv.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener collapses rapid repeated taps into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.lv_list = finder.castView(finder.findRequiredView(source, R.id.lv_yinghanglist_activity_list, "field 'lv_list'"), R.id.lv_yinghanglist_activity_list, "field 'lv_list'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.lv_list = null;
  }
}
