/*
 * Connects SortsFragment's fields to its layout by id: the left and right lists, the search bar,
 * the flag image and the no-network panel. Each lookup fails if its view is absent, and each view
 * is cast to its field's type. The keyword_tv view gets a debouncing click listener that calls
 * toSearch, so a quick second tap does not run it twice. unbind clears only the five fields; the
 * click listener stays on its view.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SortsFragment$$ViewBinder<T extends SortsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sorts_frag_left, "field 'left'");
    target.left = finder.castView(view, R.id.sorts_frag_left, "field 'left'");
    view = finder.findRequiredView(source, R.id.noNet, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.noNet, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.radio_flag1, "field 'radio_flag'");
    target.radio_flag = finder.castView(view, R.id.radio_flag1, "field 'radio_flag'");
    view = finder.findRequiredView(source, R.id.sorts_frag_reght, "field 'right'");
    target.right = finder.castView(view, R.id.sorts_frag_reght, "field 'right'");
    view = finder.findRequiredView(source, R.id.sorts_frag_sorch, "field 'sorch'");
    target.sorch = finder.castView(view, R.id.sorts_frag_sorch, "field 'sorch'");
    // This view is found only to attach the listener and is stored in no field.
    view = finder.findRequiredView(source, R.id.keyword_tv, "method 'toSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.toSearch();
      }
    });
  }

  @Override public void unbind(T target) {
    target.left = null;
    target.noNet = null;
    target.radio_flag = null;
    target.right = null;
    target.sorch = null;
  }
}
