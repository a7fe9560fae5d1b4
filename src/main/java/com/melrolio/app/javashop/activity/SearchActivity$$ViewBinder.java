/*
 * Connects SearchActivity's views and clicks to the layout. type_tv is both a field and the switch
 * that calls changeType. keyword_et and hot_fl are plain fields. search_tv and back_iv are found
 * only to call search and back. Every lookup is required, so a layout missing any of these ids
 * fails at bind with the quoted description. Clicks go through a debouncing listener. unbind
 * clears the three fields and leaves the listeners on the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'changeType'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeType();
      }
    });
    view = finder.findRequiredView(source, R.id.keyword_et, "field 'keyword_et'");
    target.keyword_et = finder.castView(view, R.id.keyword_et, "field 'keyword_et'");
    view = finder.findRequiredView(source, R.id.hot_fl, "field 'hot_fl'");
    target.hot_fl = finder.castView(view, R.id.hot_fl, "field 'hot_fl'");
    view = finder.findRequiredView(source, R.id.search_tv, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.type_tv = null;
    target.keyword_et = null;
    target.hot_fl = null;
  }
}
